/*
 * Pager adapter that makes one SkinsFragment per tab. The page count and titles come from
 * SkinsTabs, and each position maps to a category by SkinCategory declaration order, so both have
 * to list the categories in the same order. For example, position 1 gives GIRLS and the girls tab
 * title. The category is passed as its enum name under the argument category.
 */
package app.skins;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SkinsPagerAdapter extends FragmentPagerAdapter {
   public final Context context;

   public int getCount() {
      return SkinsTabs.tabTitles.length;
   }

   public CharSequence getPageTitle(int position) {
      return this.context.getResources().getString(SkinsTabs.tabTitles[position].intValue());
   }

   public Fragment getItem(int position) {
      SkinsFragment.SkinsFragmentCompanion companion = SkinsFragment.Companion;
      SkinCategory category = SkinCategory.values()[position];
      if(companion == null) {
         throw null;
      } else if(category == null) {
         Intrinsics.checkParameterIsNotNull(category, "category");
         throw null;
      } else {
         SkinsFragment fragment = new SkinsFragment();
         Pair[] arguments = new Pair[]{new Pair("category", category.name())};
         fragment.setArguments(BundleKt.bundleOf(arguments));
         return fragment;
      }
   }

   public SkinsPagerAdapter(Context context, FragmentManager fm) {
      // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; the other pages
      // stop at STARTED.
      super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
      if(context == null) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         throw null;
      } else if(fm == null) {
         Intrinsics.checkParameterIsNotNull(fm, "fm");
         throw null;
      } else {
         this.context = context;
      }
   }


}
