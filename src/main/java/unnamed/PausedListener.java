package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

/**
 * Single-method callback that maps a value to a Task and may throw checked exceptions. It is a
 * Play services SuccessContinuation: a task's onSuccessTask runs execute with the task's result.
 */
public interface PausedListener extends SuccessContinuation {
   Task execute(Object value) throws InterruptedException, ExecutionException, JSONException;

   @Override
   default Task then(Object value) throws Exception {
      return execute(value);
   }
}
