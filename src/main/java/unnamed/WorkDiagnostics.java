/*
 * Builds a tab-separated text table of work specs for diagnostics logging, under a tag made from
 * "DiagnosticsWrkr". Each spec triggers three blocking database reads, in order: system id info by
 * id and generation, then unique names, then tags. It then appends one row with the id, worker
 * class, job id, state name, names and tags.
 */
package unnamed;

import java.util.List;

public abstract class WorkDiagnostics {
    public static final String TAG = TaggedLogger.createTag("DiagnosticsWrkr");

    public static final String formatWorkSpecs(final PoolHolder nameDao, final JsonElementReader tagDao, final SystemIdInfoDao systemIdDao, final List workSpecs) {
        final StringBuilder sb = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        for (final FlagHolder flagHolder : (List<FlagHolder>) workSpecs) {
            final GenerationalId generationalId = PaddingCalculator.generationalIdOf(flagHolder);
            final String id = flagHolder.id;
            systemIdDao.getClass();
            final String workSpecId = generationalId.workSpecId;
            final int generation = generationalId.generation;
            workSpecId.getClass();
            // Looks up system id info by both the work spec id and its generation; each of the
            // three lookups blocks on its DAO's database.
            final SystemIdInfo systemIdInfo = (SystemIdInfo) RoomTransactor.performBlocking(systemIdDao.database, true, false, new SystemIdQuery(workSpecId, generation));
            Integer value;
            if (systemIdInfo != null) {
                value = systemIdInfo.systemId;
            }
            else {
                // A spec without system id info prints "null" in the Job Id column.
                value = null;
            }
            nameDao.getClass();
            id.getClass();
            // The names and tags lists are each joined with commas into a single cell.
            final String uniqueNames = CollectionUtils.joinToString((List) RoomTransactor.performBlocking(nameDao.database, true, false, new QueryLambdas(id, 14)), ",", null, null, null, 62);
            tagDao.getClass();
            final String tags = CollectionUtils.joinToString((List) RoomTransactor.performBlocking(tagDao.database, true, false, new DaoLambdas(id, 23)), ",", null, null, null, 62);
            sb.append("\n" + id + "\t " + flagHolder.workerClassName + "\t " + value + "\t " + flagHolder.state.name() + "\t " + uniqueNames + "\t " + tags + '\t');
        }
        return sb.toString();
    }
}
