/*
 * Supplies the three pages of a skin tutorial to a ViewPager, each page a layout filled from two
 * lists indexed by position. instantiateItem adds the inflated view to the container and returns
 * that same view as the page key. This is why isViewFromObject compares by identity and
 * destroyItem removes the key as a View.
 */
package app.skins.skin.tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.fenrotor.skins.R

class SkinTutorialAdapter(val context: Context) : PagerAdapter() {

    /**
     * The text, picture and page count are matched by index, so adding a page means extending both
     * lists and getCount.
     */
    private val descriptionIds = listOf(
        R.string.skin_tutorial_one,
        R.string.skin_tutorial_two,
        R.string.skin_tutorial_three
    )

    // Drawable resources of the three tutorial pages
    private val pictureIds = listOf(
        R.drawable.tutorial_step_1,
        R.drawable.tutorial_step_2,
        R.drawable.tutorial_step_3
    )

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }


    override fun getCount() = 3

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Positions above 2 throw here. A negative position throws when the lists are indexed.
        if (position > 2) {
            throw IllegalArgumentException("Incorrect position $position")
        }
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false, so the view is added only once, by the explicit addView below.
        val view: View = layoutInflater.inflate(R.layout.item_skin_tutorial, container, false)
        view.findViewById<TextView>(R.id.description_tv)!!.setText(descriptionIds[position])
        view.findViewById<ImageView>(R.id.picture_img)!!.setImageResource(pictureIds[position])
        container.addView(view)
        return view
    }
}
