package app.dispatch

import com.google.firebase.auth.FirebaseAuth

/**
 * The signed-in salon's id as the app derives it elsewhere (CashRegisterViewModelFactory): the
 * account e-mail before '@', or the "DEFAULT_SALON_ID" placeholder with no one signed in.
 */
fun getCurrentSalonId(): String =
    FirebaseAuth.getInstance().currentUser?.email?.substringBefore('@') ?: "DEFAULT_SALON_ID"
