/*
 * Builds a table from Liquibase service interface names to lists of implementation class names and
 * hands it to KeycloakRecorder.configureLiquibase during startup. Quarkus calls deploy with a
 * StartupContext, which records the step name and delegates to deploy_0, where all the work
 * happens. deploy_0 creates one recorder, fills a single HashMap with twelve keys, one per
 * brace-scoped block, and makes one configureLiquibase call at the end. Nothing is read back from
 * the context, and no state is kept in fields between calls.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.keycloak.quarkus.runtime.KeycloakRecorder;

/**
 * Has no fields, so each deploy call starts from a fresh recorder and a fresh map and shares
 * nothing with earlier calls.
 */
public class LiquibaseProcessor$configure1103454684 implements StartupTask {

    /**
     * Entry point used by the Quarkus startup sequence; it runs the whole configuration in one
     * pass and returns nothing.
     */
    @Override
    public void deploy(StartupContext context) {
        // The step name is set on the context before any recorder work, so it is already in place
        // while deploy_0 runs.
        context.setCurrentBuildStepName("LiquibaseProcessor.configure");
        // The array comes from $quarkus$createArray, which always returns a zero-length array, so
        // deploy_0 receives no prebuilt instances.
        Object[] instances = $quarkus$createArray();
        deploy_0(context,instances);
    }

    /**
     * Fills the map key by key in source order and makes exactly one configureLiquibase call after
     * the last put; any exception thrown while building a list stops the method before the
     * recorder is called.
     */
    public void deploy_0(StartupContext context, Object[] instances) {
        // A new recorder is created here on every call rather than taken from the context or the
        // instances array.
        KeycloakRecorder bytecodeRecorder = new KeycloakRecorder();
        // The map is declared with the raw Map type, so put accepts any key and value without
        // compile-time checks; every key used below is a String and every value is a List of
        // class-name Strings. HashMap does not keep key order, while each list keeps its insertion
        // order.
        Map m=new HashMap<String,Object>();
        {List var=new ArrayList<String>();
// Eighteen snapshot generator class names. Each block redeclares var inside its own braces, which
// is why the same name can be reused for every key without clashing.
var.add("liquibase.snapshot.jvm.UniqueConstraintSnapshotGeneratorSnowflake");
var.add("liquibase.snapshot.jvm.ViewSnapshotGenerator");
var.add("liquibase.snapshot.jvm.SequenceSnapshotGeneratorSnowflake");
var.add("liquibase.snapshot.jvm.ColumnSnapshotGenerator");
var.add("liquibase.snapshot.jvm.SchemaSnapshotGeneratorSnowflake");
var.add("liquibase.snapshot.jvm.SequenceSnapshotGenerator");
var.add("liquibase.snapshot.jvm.UniqueConstraintSnapshotGenerator");
var.add("liquibase.snapshot.jvm.ColumnSnapshotGeneratorOracle");
var.add("liquibase.snapshot.jvm.CatalogSnapshotGenerator");
var.add("liquibase.snapshot.jvm.SchemaSnapshotGenerator");
var.add("liquibase.snapshot.jvm.IndexSnapshotGenerator");
var.add("liquibase.snapshot.jvm.PrimaryKeySnapshotGenerator");
var.add("liquibase.snapshot.jvm.ColumnSnapshotGeneratorInformix");
var.add("liquibase.snapshot.jvm.TableSnapshotGenerator");
var.add("liquibase.snapshot.jvm.ForeignKeySnapshotGenerator");
// A Keycloak foreign-key generator sits in the same list as the Liquibase one on the line above;
// the map keeps both and leaves any choice between them to the code that reads it.
var.add("org.keycloak.connections.jpa.updater.liquibase.CustomForeignKeySnapshotGenerator");
var.add("liquibase.snapshot.jvm.ColumnSnapshotGeneratorH2");
var.add("liquibase.snapshot.jvm.DataSnapshotGenerator");
// Every key in this method is distinct, so each put adds a new entry; reusing a key would replace
// the earlier list rather than merge with it.
m.put("liquibase.snapshot.SnapshotGenerator",var);}
{List var=new ArrayList<String>();
// Nine comparator class names, including a default comparator listed after the type-specific ones.
var.add("liquibase.diff.compare.core.CatalogComparator");
var.add("liquibase.diff.compare.core.IndexComparator");
var.add("liquibase.diff.compare.core.PrimaryKeyComparator");
var.add("liquibase.diff.compare.core.SchemaComparator");
var.add("liquibase.diff.compare.core.UniqueConstraintComparator");
var.add("liquibase.diff.compare.core.TableComparator");
var.add("liquibase.diff.compare.core.ForeignKeyComparator");
var.add("liquibase.diff.compare.core.ColumnComparator");
var.add("liquibase.diff.compare.core.DefaultDatabaseObjectComparator");
// Registered under the DatabaseObjectComparator interface name, written as a fully qualified
// string rather than a class reference.
m.put("liquibase.diff.compare.DatabaseObjectComparator",var);}
{List var=new ArrayList<String>();
// Twenty-one precondition class names, covering logical combinators (And, Or, Not), existence
// checks and the container and custom wrapper types.
var.add("liquibase.precondition.core.ObjectQuotingStrategyPrecondition");
var.add("liquibase.precondition.core.ChangeLogPropertyDefinedPrecondition");
var.add("liquibase.precondition.core.ChangeSetExecutedPrecondition");
var.add("liquibase.precondition.core.ColumnExistsPrecondition");
var.add("liquibase.precondition.core.ForeignKeyExistsPrecondition");
var.add("liquibase.precondition.core.TableExistsPrecondition");
var.add("liquibase.precondition.core.PrimaryKeyExistsPrecondition");
var.add("liquibase.precondition.core.NotPrecondition");
var.add("liquibase.precondition.core.DBMSPrecondition");
var.add("liquibase.precondition.CustomPreconditionWrapper");
var.add("liquibase.precondition.core.ViewExistsPrecondition");
var.add("liquibase.precondition.core.IndexExistsPrecondition");
var.add("liquibase.precondition.core.UniqueConstraintExistsPrecondition");
var.add("liquibase.precondition.core.SequenceExistsPrecondition");
var.add("liquibase.precondition.core.AndPrecondition");
var.add("liquibase.precondition.core.PreconditionContainer");
var.add("liquibase.precondition.core.RunningAsPrecondition");
var.add("liquibase.precondition.core.RowCountPrecondition");
var.add("liquibase.precondition.core.TableIsEmptyPrecondition");
var.add("liquibase.precondition.core.SqlPrecondition");
var.add("liquibase.precondition.core.OrPrecondition");
// The Precondition key takes the whole list even though its entries come from two packages, core
// and the top-level precondition package.
m.put("liquibase.precondition.Precondition",var);}
{List var=new ArrayList<String>();
// A one-element ArrayList: the namespace list has a single entry but, unlike the singletonList
// blocks, stays modifiable.
var.add("liquibase.parser.core.xml.StandardNamespaceDetails");
m.put("liquibase.parser.NamespaceDetails",var);}
{List var=new ArrayList<String>();
// Three history service names, with the Keycloak service placed first, ahead of the standard and
// mock Liquibase services.
var.add("org.keycloak.connections.jpa.updater.liquibase.conn.CustomChangeLogHistoryService");
var.add("liquibase.changelog.StandardChangeLogHistoryService");
var.add("liquibase.changelog.MockChangeLogHistoryService");
// Stored under the ChangeLogHistoryService interface name; which of the three entries ends up in
// use is decided by whatever reads the map.
m.put("liquibase.changelog.ChangeLogHistoryService",var);}
{List var=new ArrayList<String>();
// Thirty-one data type class names, mixing generic types with database-specific variants.
var.add("liquibase.datatype.core.BigIntType");
var.add("liquibase.datatype.core.XMLType");
var.add("liquibase.datatype.core.DateTimeType");
var.add("liquibase.datatype.core.VarcharType");
var.add("liquibase.datatype.core.DatabaseFunctionType");
var.add("liquibase.datatype.core.CharType");
var.add("liquibase.datatype.core.SmallIntType");
var.add("liquibase.datatype.core.DecimalType");
var.add("liquibase.datatype.core.FloatType");
var.add("liquibase.datatype.core.BooleanType");
var.add("liquibase.datatype.core.TimeType");
var.add("liquibase.datatype.core.TextDataTypeSnowflake");
var.add("liquibase.datatype.core.ClobType");
var.add("liquibase.datatype.core.UUIDType");
var.add("liquibase.datatype.core.MediumIntType");
var.add("liquibase.datatype.core.NCharType");
// A Keycloak varchar type is listed next to the Liquibase VarcharType added earlier in this block;
// both names stay in the list.
var.add("org.keycloak.connections.jpa.updater.liquibase.MySQL8VarcharType");
var.add("liquibase.datatype.core.ClobTypeSnowflake");
var.add("liquibase.datatype.core.NVarcharType");
var.add("liquibase.datatype.core.TimestampType");
var.add("liquibase.datatype.core.DoubleDataTypeSnowflake");
var.add("liquibase.datatype.core.BlobType");
var.add("liquibase.datatype.core.TinyIntType");
var.add("liquibase.datatype.core.CurrencyType");
var.add("liquibase.datatype.core.TimestampNTZTypeSnowflake");
var.add("liquibase.datatype.core.NumberType");
var.add("liquibase.datatype.core.UnknownType");
var.add("liquibase.datatype.core.IntType");
var.add("liquibase.datatype.core.DateType");
var.add("liquibase.datatype.core.BinaryTypeSnowflake");
var.add("liquibase.datatype.core.DoubleType");
// Completes the LiquibaseDataType entry; its order follows the add calls above, not any sort.
m.put("liquibase.datatype.LiquibaseDataType",var);}
{List var=new ArrayList<String>();
// One hundred seventeen SQL generator class names, the largest list in the map, mixing generic
// generators with many database-specific variants.
var.add("liquibase.sqlgenerator.core.InsertSetGenerator");
var.add("liquibase.sqlgenerator.core.CopyRowsGenerator");
var.add("liquibase.sqlgenerator.core.CreateViewGenerator");
var.add("liquibase.sqlgenerator.core.StoredProcedureGenerator");
var.add("liquibase.sqlgenerator.core.RemoveChangeSetRanStatusGenerator");
var.add("liquibase.sqlgenerator.core.DropTableGenerator");
var.add("liquibase.sqlgenerator.core.DropDefaultValueGenerator");
var.add("liquibase.sqlgenerator.core.UnlockDatabaseChangeLogGenerator");
var.add("liquibase.sqlgenerator.core.AddForeignKeyConstraintGenerator");
var.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorHsql");
var.add("liquibase.sqlgenerator.core.InsertGenerator");
var.add("liquibase.sqlgenerator.core.DropSequenceGenerator");
var.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorMSSQL");
var.add("liquibase.sqlgenerator.core.RawSqlGenerator");
var.add("liquibase.sqlgenerator.core.SelectFromDatabaseChangeLogLockGenerator");
var.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorFirebird");
var.add("liquibase.sqlgenerator.core.CommentGenerator");
var.add("liquibase.sqlgenerator.core.AddColumnGeneratorDefaultClauseBeforeNotNull");
var.add("liquibase.sqlgenerator.core.TagDatabaseGenerator");
var.add("liquibase.sqlgenerator.core.GetViewDefinitionGenerator");
var.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorSnowflake");
var.add("liquibase.sqlgenerator.core.AddDefaultValueGeneratorDerby");
var.add("liquibase.sqlgenerator.core.TableRowCountGenerator");
var.add("liquibase.sqlgenerator.core.InsertDataChangeGenerator");
var.add("liquibase.sqlgenerator.core.DropPrimaryKeyGenerator");
var.add("liquibase.sqlgenerator.core.RenameTableGenerator");
var.add("liquibase.sqlgenerator.core.AddAutoIncrementGenerator");
var.add("liquibase.sqlgenerator.core.TableIsEmptyGenerator");
var.add("liquibase.sqlgenerator.core.RenameViewGenerator");
var.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorSybase");
var.add("liquibase.sqlgenerator.core.AlterSequenceGenerator");
var.add("liquibase.sqlgenerator.core.CreateViewGeneratorInformix");
var.add("liquibase.sqlgenerator.core.AddColumnGeneratorSQLite");
var.add("liquibase.sqlgenerator.core.SelectFromDatabaseChangeLogGenerator");
// A Keycloak lock-record generator appears among the Liquibase generators; a second Keycloak lock
// generator is added further down this same list.
var.add("org.keycloak.connections.jpa.updater.liquibase.lock.CustomInsertLockRecordGenerator");
var.add("liquibase.sqlgenerator.core.AddDefaultValueGeneratorPostgres");
var.add("liquibase.sqlgenerator.core.AddAutoIncrementGeneratorMySQL");
var.add("liquibase.sqlgenerator.core.UpdateDataChangeGenerator");
var.add("liquibase.sqlgenerator.core.LockDatabaseChangeLogGenerator");
var.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorDerby");
var.add("liquibase.sqlgenerator.core.AddDefaultValueGeneratorSQLite");
var.add("liquibase.sqlgenerator.core.SetColumnRemarksGeneratorSnowflake");
var.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorInformix");
var.add("liquibase.sqlgenerator.core.MarkChangeSetRanGenerator");
var.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorSnowflake");
var.add("liquibase.sqlgenerator.core.SetViewRemarksGenerator");
var.add("liquibase.sqlgenerator.core.DropForeignKeyConstraintGenerator");
var.add("liquibase.sqlgenerator.core.CreateIndexGeneratorPostgres");
var.add("liquibase.sqlgenerator.core.ReindexGeneratorSQLite");
var.add("liquibase.sqlgenerator.core.RenameTableGeneratorSnowflake");
var.add("liquibase.sqlgenerator.core.CreateSequenceGeneratorSnowflake");
var.add("liquibase.sqlgenerator.core.UpdateChangeSetChecksumGenerator");
var.add("liquibase.sqlgenerator.core.SetTableRemarksGeneratorSnowflake");
var.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorDB2");
var.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorSybaseASA");
var.add("liquibase.sqlgenerator.core.CreateDatabaseChangeLogLockTableGenerator");
var.add("liquibase.sqlgenerator.core.RenameViewGeneratorSnowflake");
var.add("liquibase.sqlgenerator.core.CreateDatabaseChangeLogTableGenerator");
var.add("liquibase.sqlgenerator.core.AddPrimaryKeyGeneratorInformix");
var.add("liquibase.sqlgenerator.core.ReorganizeTableGeneratorDB2");
var.add("liquibase.sqlgenerator.core.AddAutoIncrementGeneratorInformix");
var.add("liquibase.sqlgenerator.core.DropColumnGenerator");
var.add("liquibase.sqlgenerator.core.CreateIndexGenerator");
var.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorSQLite");
var.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorHsql");
var.add("liquibase.sqlgenerator.core.AddColumnGenerator");
var.add("liquibase.sqlgenerator.core.AddAutoIncrementGeneratorDB2");
var.add("liquibase.sqlgenerator.core.AddDefaultValueGeneratorSybase");
var.add("liquibase.sqlgenerator.core.DropUniqueConstraintGenerator");
var.add("liquibase.sqlgenerator.core.GetNextChangeSetSequenceValueGenerator");
var.add("liquibase.sqlgenerator.core.RawParameterizedSqlGenerator");
var.add("liquibase.sqlgenerator.core.CreateTableGeneratorInformix");
var.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorInformix");
var.add("liquibase.sqlgenerator.core.SetNullableGenerator");
var.add("liquibase.sqlgenerator.core.AddDefaultValueGeneratorSybaseASA");
var.add("liquibase.sqlgenerator.core.AddDefaultValueGeneratorMSSQL");
var.add("liquibase.sqlgenerator.core.DeleteGenerator");
var.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorDB2");
var.add("liquibase.sqlgenerator.core.CreateIndexGeneratorFirebird");
var.add("liquibase.sqlgenerator.core.AddDefaultValueGeneratorMySQL");
var.add("liquibase.sqlgenerator.core.CreateTableGenerator");
var.add("liquibase.sqlgenerator.core.DropProcedureGenerator");
var.add("liquibase.sqlgenerator.core.DropIndexGenerator");
var.add("liquibase.sqlgenerator.core.DropDefaultValueGeneratorSnowflake");
var.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorPostgres");
var.add("liquibase.sqlgenerator.core.ClearDatabaseChangeLogTableGenerator");
var.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorMySQL");
var.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorSybaseASA");
var.add("liquibase.sqlgenerator.core.SetTableRemarksGenerator");
var.add("liquibase.sqlgenerator.core.CreateProcedureGenerator");
var.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorMSSQL");
var.add("liquibase.sqlgenerator.core.RenameSequenceGenerator");
var.add("liquibase.sqlgenerator.core.RuntimeGenerator");
var.add("liquibase.sqlgenerator.core.CreateSequenceGenerator");
// The second Keycloak lock generator in this list, a companion to the lock-record generator added
// earlier.
var.add("org.keycloak.connections.jpa.updater.liquibase.lock.CustomLockDatabaseChangeLogGenerator");
var.add("liquibase.sqlgenerator.core.BatchDmlExecutablePreparedStatementGenerator");
var.add("liquibase.sqlgenerator.core.AddAutoIncrementGeneratorHsqlH2");
var.add("liquibase.sqlgenerator.core.RenameColumnGenerator");
var.add("liquibase.sqlgenerator.core.AddUniqueConstraintGeneratorTDS");
var.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorPostgres");
var.add("liquibase.sqlgenerator.core.InitializeDatabaseChangeLogLockTableGenerator");
var.add("liquibase.sqlgenerator.core.DropViewGenerator");
var.add("liquibase.sqlgenerator.core.ModifyDataTypeGenerator");
var.add("liquibase.sqlgenerator.core.DropProcedureGeneratorSnowflake");
var.add("liquibase.sqlgenerator.core.AddUniqueConstraintGeneratorInformix");
var.add("liquibase.sqlgenerator.core.SetColumnRemarksGenerator");
var.add("liquibase.sqlgenerator.core.AddAutoIncrementGeneratorSQLite");
var.add("liquibase.sqlgenerator.core.CreateDatabaseChangeLogTableGeneratorSybase");
var.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorOracle");
var.add("liquibase.sqlgenerator.core.AddUniqueConstraintGenerator");
var.add("liquibase.sqlgenerator.core.AddDefaultValueGeneratorInformix");
var.add("liquibase.sqlgenerator.core.AddPrimaryKeyGenerator");
var.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorOracle");
var.add("liquibase.sqlgenerator.core.UpdateGenerator");
var.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorH2");
var.add("liquibase.sqlgenerator.core.AddDefaultValueGeneratorOracle");
var.add("liquibase.sqlgenerator.core.AddDefaultValueGenerator");
m.put("liquibase.sqlgenerator.SqlGenerator",var);}
{List var=Collections.singletonList("org.keycloak.connections.jpa.updater.liquibase.lock.DummyLockService");
// The lock service list comes from Collections.singletonList, so it is fixed at one entry and any
// attempt to add to it throws UnsupportedOperationException. Its only entry is a Keycloak class,
// with no Liquibase lock service beside it.
m.put("liquibase.lockservice.LockService",var);}
{List var=new ArrayList<String>();
// The Database key lists a single implementation, so only one database class name is offered under
// this key.
var.add("liquibase.database.core.H2Database");
// A modifiable one-element ArrayList, unlike the lock service and parser entries.
m.put("liquibase.database.Database",var);}
{List var=new ArrayList<String>();
// Forty-eight change class names, including the custom change wrapper and one Keycloak index
// change among the Liquibase core changes.
var.add("liquibase.change.core.RawSQLChange");
var.add("liquibase.change.core.RenameViewChange");
var.add("liquibase.change.core.AddColumnChange");
var.add("liquibase.change.core.StopChange");
var.add("liquibase.change.core.DropColumnChange");
var.add("liquibase.change.core.OutputChange");
var.add("liquibase.change.core.TagDatabaseChange");
var.add("liquibase.change.core.AddUniqueConstraintChange");
var.add("liquibase.change.core.DropTableChange");
var.add("liquibase.change.core.RenameColumnChange");
var.add("liquibase.change.core.CreateSequenceChange");
var.add("liquibase.change.core.AddForeignKeyConstraintChange");
var.add("liquibase.change.core.UpdateDataChange");
var.add("liquibase.change.custom.CustomChangeWrapper");
var.add("liquibase.change.core.ModifyDataTypeChange");
var.add("liquibase.change.core.CreateIndexChange");
var.add("liquibase.change.core.CreateTableChange");
var.add("liquibase.change.core.RenameTableChange");
var.add("liquibase.change.core.DropIndexChange");
var.add("liquibase.change.core.DropSequenceChange");
var.add("liquibase.change.core.DropForeignKeyConstraintChange");
var.add("liquibase.change.core.InsertDataChange");
var.add("liquibase.change.core.AddLookupTableChange");
var.add("liquibase.change.core.AddDefaultValueChange");
var.add("liquibase.change.core.AddAutoIncrementChange");
var.add("liquibase.change.core.DropProcedureChange");
var.add("liquibase.change.core.SetTableRemarksChange");
var.add("liquibase.change.core.EmptyChange");
var.add("liquibase.change.core.ExecuteShellCommandChange");
var.add("liquibase.change.core.RenameSequenceChange");
var.add("liquibase.change.core.DropAllForeignKeyConstraintsChange");
var.add("liquibase.change.core.DeleteDataChange");
var.add("liquibase.change.core.AddPrimaryKeyChange");
var.add("liquibase.change.core.AddNotNullConstraintChange");
var.add("liquibase.change.core.DropPrimaryKeyChange");
// A Keycloak index change listed in addition to the core CreateIndexChange added earlier in this
// block.
var.add("org.keycloak.connections.jpa.updater.liquibase.custom.CustomCreateIndexChange");
var.add("liquibase.change.core.SQLFileChange");
var.add("liquibase.change.core.DropUniqueConstraintChange");
var.add("liquibase.change.core.LoadUpdateDataChange");
var.add("liquibase.change.core.CreateViewChange");
var.add("liquibase.change.core.AlterSequenceChange");
var.add("liquibase.change.core.DropNotNullConstraintChange");
var.add("liquibase.change.core.CreateProcedureChange");
var.add("liquibase.change.core.LoadDataChange");
var.add("liquibase.change.core.DropViewChange");
var.add("liquibase.change.core.DropDefaultValueChange");
var.add("liquibase.change.core.MergeColumnChange");
var.add("liquibase.change.core.SetColumnRemarksChange");
// Stored under the Change interface name; the list keeps both the core and Keycloak index changes.
m.put("liquibase.change.Change",var);}
{List var=Collections.singletonList("liquibase.parser.core.xml.XMLChangeLogSAXParser");
// The parser entry is another singletonList, so the change log parser list is fixed at its one XML
// SAX parser.
m.put("liquibase.parser.ChangeLogParser",var);}
{List var=new ArrayList<String>();
// Two executor class names: the plain JDBC executor first, then a database-specific subclass-named
// variant.
var.add("liquibase.executor.jvm.JdbcExecutor");
var.add("liquibase.executor.jvm.SnowflakeJdbcExecutor");
// The Executor entry is the last of the twelve keys; the map is complete once this put returns.
m.put("liquibase.executor.Executor",var);}

        // The fully built map is handed over in one call; the map is not read or changed here
        // afterwards, so anything added to it must happen before this line.
        bytecodeRecorder.configureLiquibase(m);    }


    /**
     * Always returns a new zero-length Object array; deploy uses it as the instances argument to
     * deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
