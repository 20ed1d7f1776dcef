/*
 * A varchar type declared at database priority that Liquibase uses only when supports returns
 * true, which is for MySQL databases of major version 8 or later.
 */
package org.keycloak.connections.jpa.updater.liquibase;

import liquibase.database.Database;
import liquibase.database.core.MySQLDatabase;
import liquibase.datatype.DataTypeInfo;
import liquibase.datatype.LiquibaseDataType;
import liquibase.datatype.core.VarcharType;
import liquibase.exception.DatabaseException;
import liquibase.exception.UnexpectedLiquibaseException;

/**
 * The varchar type of MySQL 8 and later; on any other database the stock type applies.
 */
@DataTypeInfo(name = "varchar", minParameters = 0, maxParameters = 1, priority = LiquibaseDataType.PRIORITY_DATABASE)
public class MySQL8VarcharType extends VarcharType {

    @Override
    public boolean supports(Database database) {
        try {
            // MySQL 5.7 gives major version 5, so this returns false and the stock type applies;
            // MySQL 8.0 gives 8 and returns true.
            return database instanceof MySQLDatabase && database.getDatabaseMajorVersion() >= 8;
        } catch (DatabaseException e) {
            // A failure to read the version is rethrown unchecked, since supports declares no
            // checked exception.
            throw new UnexpectedLiquibaseException(e);
        }
    }
}
