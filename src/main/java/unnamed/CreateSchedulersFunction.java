/*
 * Exposes createSchedulers as a single shared six-argument function that builds the background
 * work schedulers. Each call casts its arguments and builds a job-service scheduler and a greedy
 * scheduler that share the context, pool config and task executor. It then turns on the
 * SystemJobService component and returns both schedulers in a list.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;
import kotlin.jvm.functions.Function6;

public final class CreateSchedulersFunction extends FunctionReference2 implements Function6 {
    public static final CreateSchedulersFunction INSTANCE;

    static {
        // An unbound reference with no receiver and arity 6, and this one instance serves every
        // call.
        INSTANCE = new CreateSchedulersFunction(6, ComposeUtils.class, "createSchedulers", "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;", 1);
    }

    public CreateSchedulersFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final /* synthetic */ Object invoke(final Object o, final Object o2, final Object o3, final Object o4, final Object o5, final Object o6) {
        final Context context = (Context)o;
        final PoolConfig poolConfig = (PoolConfig)o2;
        final WorkTaskExecutor taskExecutor = (WorkTaskExecutor)o3;
        final WorkDatabase workDatabase = (WorkDatabase)o4;
        final ConstraintTrackers trackers = (ConstraintTrackers)o5;
        final WorkProcessor processor = (WorkProcessor)o6;
        // Five of the arguments are null-checked here, and processor is passed on without this
        // check.
        context.getClass();
        poolConfig.getClass();
        taskExecutor.getClass();
        workDatabase.getClass();
        trackers.getClass();
        final String tag = SchedulerSetup.TAG;
        final JobServiceScheduler jobScheduler = new JobServiceScheduler(context, workDatabase, poolConfig);
        // Turned on right after the job scheduler is built, as the debug line below records.
        ComponentToggle.setComponentEnabled(context, SystemJobService.class, true);
        WorkLogger.get().debug(SchedulerSetup.TAG, "Created SystemJobScheduler and enabled SystemJobService");
        // The job scheduler comes first and the greedy one second, and the greedy one gets a
        // WorkLauncher built from the same processor and executor.
        return CollectionUtils.listOf(new WorkScheduler[]{jobScheduler, new GreedyWorkScheduler(context, poolConfig, trackers, processor, new WorkLauncher(processor, taskExecutor), taskExecutor)});
    }
}
