package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TaskAlt
import androidx.compose.ui.graphics.vector.ImageVector

/** The reconciliation's finalize button icon: GUESS Icons.Filled.TaskAlt. */
fun finalizeIcon(): ImageVector = Icons.Filled.TaskAlt
