@file:JvmName("Extensions")

package app.util

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.catalog.model.Game
import app.catalog.model.Guide
import app.catalog.model.Skin
import app.catalog.model.Wallpaper
import app.data.remote.ContentServiceInitializer
import com.fenrotor.skins.ui.RootActivity
import java.util.Locale

/** The hosting activity of every page. */
fun Fragment.rootActivity(): RootActivity = requireActivity() as RootActivity

fun View.dimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun Fragment.colorInt(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)

fun Context.colorInt(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * requireContext throws if the fragment is not attached, so call this only while it is attached.
 */
fun Fragment.toast(@StringRes id: Int) = Toast.makeText(requireContext(), id, Toast.LENGTH_SHORT).show()

/** The favourites shown on an item: the server's likes plus the user's own favourite. */
fun Game.favoritesCount(): Long = likes + if (isFavorite) 1 else 0

fun Guide.favoritesCount(): Long = likes + if (isFavorite) 1 else 0

fun Skin.favoritesCount(): Long = likes.toLong() + if (isFavorite) 1 else 0

fun Wallpaper.favoritesCount(): Long = likes.toLong() + if (isFavorite) 1 else 0

/** A count for a small label: 950, 1.2K, 3.4M. */
fun formatCount(count: Long): String = when {
    // Negative counts also take this branch and print as plain numbers.
    count < 1_000 -> count.toString()
    count < 1_000_000 -> shortCount(count / 1_000.0, "K")
    else -> shortCount(count / 1_000_000.0, "M")
}

/**
 * Example: 1_234 gives "1.2K" and 2_000_000 gives "2M". Locale.US keeps the dot as the decimal
 * separator whatever the device locale, which the ".0" strip relies on.
 */
private fun shortCount(value: Double, suffix: String): String =
    String.format(Locale.US, "%.1f", value).removeSuffix(".0") + suffix

/** A content file's address: absolute URLs stay, a relative path is taken from the content host. */
fun String.path(): String = if (contains("://")) this else
    System.getProperty(ContentServiceInitializer.BASE_URL_PROPERTY, "https://content-files.example/upload/") + removePrefix("/")
