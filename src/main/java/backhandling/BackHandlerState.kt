package backhandling

/** A predictive back handler's state: a disabled one does not take the progress channel. */
class BackHandlerState(@JvmField var enabled: Boolean)
