package com.jalnerex.base;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide的全局配置：注解处理器据此生成 GlideApp / GlideRequest
 */
@GlideModule
public final class BaseGlideModule extends AppGlideModule {
}
