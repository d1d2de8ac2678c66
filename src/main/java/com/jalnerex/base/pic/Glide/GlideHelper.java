/*
 * Loads images into ImageViews with Glide, from a URL string or a drawable resource id, through
 * two families of overloads that funnel into one seven-argument load each. The full method builds
 * a cross-fading request, optionally adds a placeholder/error drawable and a rounded-corners
 * transform, then either loads straight into the view or, when a target width and height are
 * given, uses a custom ViewTarget that rewrites the view's layout params at load start, on success
 * and on failure. The value -1 means "not set" for placeholder, width and height.
 */
package com.jalnerex.base.pic.Glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnerex.base.GlideApp;
import com.jalnerex.base.GlideRequest;
import com.jalnerex.base.R;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;

public class GlideHelper {

    public static void load(Context context, String imageUrl, final ImageView imageView, RoundedCornersTransformation.CornerType cornerType, int radius) {
        // The radius is given in dp and turned into pixels by SizeUtil; the default placeholder is
        // used.
        load(context, imageUrl, imageView, R.drawable.base_shape_placeholder, new RoundedCornersTransformation(SizeUtil.dp2px(radius), 0, cornerType));
    }

    public static void load(Context context, String imageUrl, ImageView imageView) {
        // The null transformation selects the five-argument overload, which forwards -1 sizes, so
        // the image goes straight into the view untransformed.
        load(context, imageUrl, imageView, R.drawable.base_shape_placeholder, null);
    }

    public static void load(Context context, String imageUrl, ImageView imageView, int placeholderIcon) {
        // Sizes of -1 keep this call off the resizing target.
        load(context, imageUrl, imageView, placeholderIcon, -1, -1, null);
    }

    public static void load(Context context, String imageUrl, ImageView imageView, int toWidth, int toHeight) {
        // Both sizes must differ from -1 to reach the resizing target; a call such as (300, -1)
        // ends in a plain into.
        load(context, imageUrl, imageView, R.drawable.base_shape_placeholder, toWidth, toHeight, null);
    }

    public static void load(Context context, String imageUrl, ImageView imageView, int placeholderIcon, RoundedCornersTransformation transformation) {
        load(context, imageUrl, imageView, placeholderIcon, -1, -1, transformation);
    }

    /*asDrawable 自己完成了request(SingleRequest)创建，而into，则具备了创建和执行的双操作*/
    public static void load(Context context, String imageUrl, final ImageView imageView, int placeholderIcon, final int toWidth, final int toHeight, RoundedCornersTransformation transformation) {

        // Null or blank URLs are logged under tag "Pic" and ignored, so the view keeps whatever it
        // showed and no placeholder is set.
        if (imageUrl == null || imageUrl.trim().isEmpty()) {
            Logger.t("Pic").e("image Url is empty");
            return;
        }

        RequestBuilder<Drawable> requestBuilder;
        // Any value other than -1 is used as a drawable resource for both the placeholder and the
        // error image.
        if (placeholderIcon != -1) {
            RequestOptions requestOptions = new RequestOptions().placeholder(placeholderIcon)
                    .error(placeholderIcon);

            requestBuilder = GlideApp.with(context).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions);

        } else {
            requestBuilder = GlideApp.with(context).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade());
        }

        if (transformation != null) {
            // transform is called on the generated GlideRequest type, hence the cast; the builder
            // here comes from GlideApp.
            requestBuilder = ((GlideRequest<Drawable>) requestBuilder).transform(transformation);
        }

        // A size of 0 or another negative value still enters this branch and triggers the
        // wrap_content handling below; e.g. (300, 0) derives the height from the image.
        if (toWidth != -1 && toHeight != -1) {
            // SIZE_ORIGINAL makes Glide decode at the image's own size instead of the view's,
            // since this target sets the view's size itself.
            requestBuilder.apply(new RequestOptions().override(SimpleTarget.SIZE_ORIGINAL)).into(new ViewTarget<ImageView, Drawable>(imageView) {

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    int width = toWidth;
                    int height = toHeight;
                    //针对传wrap_content的特殊情况处理
                    if (height <= 0) {
                        // Height is checked first, so when both sides are <= 0 only the height is
                        // replaced; with (200, 0) the view gets width 200 and its minimum height.
                        height = imageView.getMinimumHeight();
                    } else if (width <= 0) {
                        width = imageView.getMinimumWidth();
                    }
                    // Params are edited in place; a view with no params yet is not resized and
                    // only gets the drawable.
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    if (params != null) {
                        params.height = height;
                        params.width = width;
                    }
                    // CENTER_CROP fills the box and crops any overflow, and since no later
                    // callback changes it, it also applies to the loaded image.
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageDrawable(placeholder);
                }

                @Override
                public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                    // Posting defers the sizing and drawable swap to the view's UI-thread queue.
                    imageView.post(() -> {
                        int width = toWidth;
                        int height = toHeight;
                        //根据ImageView大小以及原图大小，调整现实图片宽度高度
                        int originWidth = resource.getIntrinsicWidth();
                        int originHeight = resource.getIntrinsicHeight();
                        //针对传wrap_content的特殊情况处理
                        if (height <= 0) {
                            // Keeps the source aspect ratio with integer division: an 800x600
                            // image with width 400 gives height 600*400/800 = 300.
                            height = originHeight * width / originWidth;
                        } else if (width <= 0) {
                            // E.g. height 300 with an 800x600 image gives width 800*300/600 = 400.
                            width = originWidth * height / originHeight;
                        }

                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        if (params != null) {
                            params.height = height;
                            params.width = width;
                        }
                        // The transition argument is not used, so the drawable is set directly
                        // with no cross-fade.
                        imageView.setImageDrawable(resource);
                    });
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    int width = toWidth;
                    int height = toHeight;
                    //针对传wrap_content的特殊情况处理
                    if (height <= 0) {
                        // Failure sizing mirrors load start, using the view's minimum dimension
                        // for the missing side.
                        height = imageView.getMinimumHeight();
                    } else if (width <= 0) {
                        width = imageView.getMinimumWidth();
                    }

                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    if (params != null) {
                        params.height = height;
                        params.width = width;
                    }
                    // errorDrawable is the placeholderIcon drawable when one was set; with
                    // placeholder -1 it may be null, which clears the view.
                    imageView.setImageDrawable(errorDrawable);
                }
            });
        } else {
            // Without both sizes, Glide's standard ImageView target sizes and sets the image.
            requestBuilder.into(imageView);
        }

    }


    public static void load(Context context, int resourceId, ImageView imageView, RoundedCornersTransformation.CornerType cornerType, int radius) {
        // Same overload set as the URL family, keyed by a drawable resource id instead of a
        // string.
        load(context, resourceId, imageView, R.drawable.base_shape_placeholder, new RoundedCornersTransformation(SizeUtil.dp2px(radius), 0, cornerType));
    }

    public static void load(Context context, int resourceId, ImageView imageView) {
        load(context, resourceId, imageView, R.drawable.base_shape_placeholder, null);
    }

    public static void load(Context context, int resourceId, ImageView imageView, int placeholderIcon) {
        load(context, resourceId, imageView, placeholderIcon, -1, -1, null);
    }

    public static void load(Context context, int resourceId, ImageView imageView, int toWidth, int toHeight) {
        load(context, resourceId, imageView, R.drawable.base_shape_placeholder, toWidth, toHeight, null);
    }

    public static void load(Context context, int resourceId, ImageView imageView, int placeholderIcon, RoundedCornersTransformation transformation) {
        load(context, resourceId, imageView, placeholderIcon, -1, -1, transformation);
    }

    /*asDrawable 自己完成了request(SingleRequest)创建，而into，则具备了创建和执行的双操作*/
    public static void load(Context context, int resourceId, final ImageView imageView, int placeholderIcon, final int toWidth, final int toHeight, RoundedCornersTransformation transformation) {

        // Unlike the URL version, nothing is checked here; the id goes straight to Glide.
        RequestBuilder<Drawable> requestBuilder;
        if (placeholderIcon != -1) {
            //error或者placeholder都可以设置错误的占位图，只是error 优先级较高
            RequestOptions requestOptions = new RequestOptions().placeholder(placeholderIcon)
                    .error(placeholderIcon);
            requestBuilder = GlideApp.with(context).load(resourceId).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions);
        } else {
            requestBuilder = GlideApp.with(context).load(resourceId).transition(DrawableTransitionOptions.withCrossFade());
        }

        if (transformation != null) {
            // Same cast as the URL path, valid because the builder again comes from GlideApp.
            requestBuilder = ((GlideRequest<Drawable>) requestBuilder).transform(transformation);
        }

        if (toWidth != -1 && toHeight != -1) {
            // Entered when neither size is -1; values of 0 or below fall into the wrap_content
            // handling.
            requestBuilder.apply(new RequestOptions().override(SimpleTarget.SIZE_ORIGINAL)).into(new ViewTarget<ImageView, Drawable>(imageView) {

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);

                    int width = toWidth;
                    int height = toHeight;
                    //针对传wrap_content的特殊情况处理
                    if (height <= 0) {
                        // Height wins when both sides are <= 0; e.g. (150, -5) keeps width 150 and
                        // takes the view's minimum height.
                        height = imageView.getMinimumHeight();
                    } else if (width <= 0) {
                        width = imageView.getMinimumWidth();
                    }
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    if (params != null) {
                        params.height = height;
                        params.width = width;
                    }
                    // This scale type stays set after the real image arrives.
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageDrawable(placeholder);
                }

                @Override
                public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                    imageView.post(() -> {
                        int width = toWidth;
                        int height = toHeight;

                        //根据ImageView大小以及原图大小，调整现实图片宽度高度
                        int originWidth = resource.getIntrinsicWidth();
                        int originHeight = resource.getIntrinsicHeight();
                        //针对传wrap_content的特殊情况处理
                        if (height <= 0) {
                            // E.g. a 100x50 drawable with width 300 gives height 50*300/100 = 150.
                            height = originHeight * width / originWidth;
                        } else if (width <= 0) {
                            // E.g. height 90 with a 120x60 drawable gives width 120*90/60 = 180.
                            width = originWidth * height / originHeight;
                        }

                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        if (params != null) {
                            params.height = height;
                            params.width = width;
                        }
                        imageView.setImageDrawable(resource);
                    });
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    int width = toWidth;
                    int height = toHeight;
                    //针对传wrap_content的特殊情况处理
                    if (height <= 0) {
                        height = imageView.getMinimumHeight();
                    } else if (width <= 0) {
                        width = imageView.getMinimumWidth();
                    }
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    if (params != null) {
                        params.height = height;
                        params.width = width;
                    }
                    // The error drawable replaces the placeholder in the resized view; it is not
                    // scale-type adjusted here.
                    imageView.setImageDrawable(errorDrawable);

                }
            });
        } else {
            // Only reached when width or height is -1, letting Glide size the image to the view.
            requestBuilder.into(imageView);
        }

    }

}
