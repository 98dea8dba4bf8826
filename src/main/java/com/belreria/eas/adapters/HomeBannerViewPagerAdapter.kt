/*
 * Feeds a classic ViewPager with one banner page per BannerVO. Each page gets a freshly inflated
 * layout, its image is loaded with Glide, and its root view is added to the container. That same
 * view serves as the page key, which isViewFromObject compares and destroyItem removes.
 */
package com.belreria.eas.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.belreria.eas.R
import com.belreria.eas.databinding.ItemHomeBannerBinding
import com.belreria.eas.models.BannerVO

class HomeBannerViewPagerAdapter(private val context: Context, private val banners: List<BannerVO>? = mutableListOf()) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        // A null list and an empty list both yield 0 pages, so no page is built for them.
        return if (banners != null && banners.size > 0) {
            banners.size
        } else {
            0
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val binding = ItemHomeBannerBinding.inflate(LayoutInflater.from(container.context), container, false)

        // Glide shows home_banner while the image loads and again if the load fails.
        if (banners != null && banners.size > 0) {
            Glide.with(context)
                    .load(banners[position].imagePath)
                    .placeholder(R.drawable.home_banner)
                    .error(R.drawable.home_banner)
                    .into(binding.ivBannerImage)
        }

        container.addView(binding.root)

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
