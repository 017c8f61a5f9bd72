package unnamed;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines' Job under the name the chat screen's listener keeps it by. */
public interface BackgroundJob extends Job {
}
