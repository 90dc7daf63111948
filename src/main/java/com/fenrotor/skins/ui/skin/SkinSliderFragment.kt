/*
 * Shows a set of skin slides as swipeable pages in a ViewPager2, choosing the set from the
 * "skinId" and "category" navigation arguments. onCreate reads those arguments and builds the
 * adapter, whose callback steps to the neighbouring page with wrap-around. onViewCreated attaches
 * the adapter and a scroll callback that keeps the action bar title and skinId in step with the
 * slide covering most of the screen. onActivityCreated picks a LiveData source, and each emission
 * diffs the new list into the adapter and jumps back to the page whose id matches skinId.
 */
package com.fenrotor.skins.ui.skin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import app.config.skin.SkinViewModel
import app.config.skin.SlideDiffCallback
import app.config.skin.SlidePagerAdapter
import com.fenrotor.skins.R
import com.fenrotor.skins.ui.RootActivity

class SkinSliderFragment : Fragment() {
    private lateinit var skinId: String
    private lateinit var category: String
    private lateinit var viewModel: SkinViewModel
    private lateinit var pageCallback: OnPageChangeCallback
    private lateinit var sliderAdapter: SlidePagerAdapter
    /**
     * Looked up on every access, so it works only while the view exists, between onViewCreated and
     * onDestroyView; requireView throws outside that window.
     */
    private val skinsPager: ViewPager2 get() = requireView().findViewById<ViewPager2>(R.id.vp_skins_slider)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings, and an empty category selects the single-skin
        // lookup by id.
        skinId = arguments?.getString("skinId") ?: ""
        category = arguments?.getString("category") ?: ""
        sliderAdapter = SlidePagerAdapter(this) { next ->
            // Step to the neighbouring page, wrapping around at both ends
            if (sliderAdapter.itemCount >= 2) {
                val current = skinsPager.currentItem
                // Adding itemCount before the modulo keeps a backward step non-negative: with 3
                // items, back from 0 gives (0-1+3)%3=2, and forward from 2 gives 3%3=0.
                val target = (if (next) current + 1 else current - 1 + sliderAdapter.itemCount) % sliderAdapter.itemCount
                skinsPager.setCurrentItem(target, true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_skin_slider, container, false)
    }

    override fun onDestroyView() {
        // pageCallback is assigned in onViewCreated, so this needs that method to have run first.
        skinsPager.unregisterOnPageChangeCallback(pageCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageCallback = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (sliderAdapter.slides.isEmpty() )
                    findNavController().navigateUp()
                else {
                    // An offset below 0.5 means the current page still covers more than half the
                    // screen: position 2 with offset 0.7 shows slide 3.
                    val shown = if (positionOffset < 0.5) position else position + 1
                    val title = if (sliderAdapter.slides.isEmpty() ) "SKIN" else sliderAdapter.slides[shown].title
                    (activity as? RootActivity)?.supportActionBar?.title = title
                    // skinId follows the visible slide, so a later emission reselects the slide
                    // the user is on rather than the one first requested.
                    skinId = sliderAdapter.slides[shown].id

                }
            }
        }
        skinsPager.adapter = sliderAdapter
        skinsPager.setCurrentItem(0, false)
        skinsPager.registerOnPageChangeCallback(pageCallback)
        // ViewPager2 does not expose its inner RecyclerView, so it is read via reflection
        val rv = try {
            val field = skinsPager::class.java.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            field[skinsPager] as RecyclerView
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        (rv?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get()
        val source = when {
            category.isEmpty() -> viewModel.getSkinById(skinId)
            category == "favorite" -> viewModel.getFavoriteSkins()
            else -> viewModel.getSkinByCategory(category)
        }
        source.observe(viewLifecycleOwner, Observer { skins ->
            val diffResult = DiffUtil.calculateDiff(SlideDiffCallback(sliderAdapter, skins))
            sliderAdapter.slides = skins
            diffResult.dispatchUpdatesTo(sliderAdapter)
            // If no slide matches skinId, the pager falls back to the first page.
            val index = skins.indexOfFirst { it.id == skinId}.takeIf { it != -1 } ?: 0
            skinsPager.setCurrentItem(index, false)
        })
    }

    companion object
}
