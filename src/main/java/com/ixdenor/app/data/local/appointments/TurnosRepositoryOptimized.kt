package com.ixdenor.app.data.local.appointments

/**
 * Tag string identifying this file's log messages.
 */
private const val TAG = "TurnosRepositoryOpt"
