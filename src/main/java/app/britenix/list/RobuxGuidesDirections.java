/*
 * Navigation action that moves from the guides list to a single guide page. It carries the guide
 * id, reports the destination action id, and packs the id into a Bundle under the key guideId.
 * equals and hashCode depend only on guideId, so two actions for the same guide compare equal.
 */
package app.britenix.list;

import android.os.Bundle;

import com.fenrotor.skins.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RobuxGuidesDirections {
   public static final DirectionsFactory Companion = new DirectionsFactory(null);

   public static final class ActionPageRobuxGuidesToPageRobuxGuide implements NavDirections {
      public final String guideId;

      public ActionPageRobuxGuidesToPageRobuxGuide(String guideId) {
         if(guideId == null) {
            Intrinsics.checkParameterIsNotNull(guideId, "guideId");
            throw null;
         } else {
            this.guideId = guideId;
         }
      }

      public int getActionId() {
         return R.id.action_page_robux_guides_to_page_robux_guide;
      }

      public String toString() {
         // A guide id of abc gives ActionPageRobuxGuidesToPageRobuxGuide(guideId=abc).
         StringBuilder builder = new StringBuilder("ActionPageRobuxGuidesToPageRobuxGuide(guideId=");
         String result = builder.append(this.guideId).append(")").toString();
         return result;
      }

      /**
       * True for the same instance, or for another action of this type whose guideId is equal.
       */
      public boolean equals(Object other) {
         if(this != other) {
            if(other instanceof RobuxGuidesDirections.ActionPageRobuxGuidesToPageRobuxGuide) {
               RobuxGuidesDirections.ActionPageRobuxGuidesToPageRobuxGuide action = (RobuxGuidesDirections.ActionPageRobuxGuidesToPageRobuxGuide)other;
               if(Intrinsics.areEqual(this.guideId, action.guideId)) {
                  return true;
               }
            }

            return false;
         }

         return true;
      }

      /**
       * Agrees with equals: equal ids give equal hashes.
       */
      public int hashCode() {
         String id = this.guideId;
         int hash;
         if(id != null) {
            hash = id.hashCode();
         } else {
            hash = 0;
         }

         return hash;
      }

      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         // The id is stored under the key guideId, so whatever reads this Bundle has to use the
         // same key.
         bundle.putString("guideId", this.guideId);
         return bundle;
      }
   }

   /**
    * Has no methods; its only use is as the Companion instance.
    */
   public static final class DirectionsFactory {
      public DirectionsFactory(DefaultConstructorMarker marker) {
      }


   }
}
