package androidx.fragment.app

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * androidx.activity's ActivityResultContracts, merged under one shrunk name with a kind; kind 2
 * (the one called) is RequestPermission.
 */
fun x0_2(kind: Int): ActivityResultContract<String, Boolean> = ActivityResultContracts.RequestPermission()
