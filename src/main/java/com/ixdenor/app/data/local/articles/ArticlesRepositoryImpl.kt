package com.ixdenor.app.data.local.articles

/**
 * File-private, so other files may declare their own TAG.
 */
private const val TAG = "ArticlesRepositoryImpl"
