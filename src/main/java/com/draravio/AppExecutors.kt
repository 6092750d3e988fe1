package com.draravio

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app-wide executors handed to the fragments and list adapters. None of them runs work through
 * it yet: the view models use RxJava schedulers.
 */
@Singleton
class AppExecutors @Inject constructor()
