package app.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.Filled.ExpandLess (the cash register's open section). */
fun getExpandLessIcon(): ImageVector = Icons.Filled.ExpandLess

/** Icons.Filled.ExpandMore (a closed section). */
fun getExpandMoreIcon(): ImageVector = Icons.Filled.ExpandMore

/** Icons.Filled.Person (a professional's section). */
fun getPersonIcon(): ImageVector = Icons.Filled.Person
