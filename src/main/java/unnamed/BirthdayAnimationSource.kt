/*
 * Holds a repository and a context but declares no members that use them.
 */
package unnamed

import android.content.Context
import com.garvivel.android.messenger.R
import java.time.LocalDate
import java.time.Month

class BirthdayAnimationSource(private val repository: DatabaseHolder, private val context: Context) {
}
