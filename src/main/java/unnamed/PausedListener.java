package unnamed;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

/**
 * Single-method callback that maps a value to a Task and may throw checked exceptions.
 */
public interface PausedListener {
   Task execute(Object value) throws InterruptedException, ExecutionException, JSONException;
}
