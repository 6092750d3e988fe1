package com.draravio.di

/**
 * Marks a fragment that App injects when it is created.
 */
interface Injectable
