package com.ixdenor.app.data.local.clients.firestores

/**
 * Log tag for this file; it is private, so other files cannot use it.
 */
private const val TAG = "ClientsRepositoryImpl"
