package com.galmerex.data.network

import com.bumptech.glide.module.AppGlideModule

/**
 * Adds no Glide options and keeps every AppGlideModule default.
 */
class SBGlideModule : AppGlideModule()
