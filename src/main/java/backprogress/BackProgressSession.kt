package backprogress

import androidx.activity.BackEventCompat
import kotlinx.coroutines.channels.Channel

/** One predictive back gesture: its progress events arrive on [channel]. */
class BackProgressSession {
    @JvmField
    val channel: Channel<BackEventCompat> = Channel(Channel.BUFFERED)
}
