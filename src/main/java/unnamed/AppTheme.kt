package unnamed

import androidx.compose.material3.MaterialTheme

/** The app's theme values, consumed from ThemeLocals: material3's MaterialTheme.Values. */
typealias AppTheme = MaterialTheme.Values
