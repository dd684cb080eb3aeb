package com.galmerex.util

/**
 * Returns a fixed Play Store details URL for one package id.
 */
fun playStoreUrl(): String = "https://play.google.com/store/apps/details?id=com.example.app"
