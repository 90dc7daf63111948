/*
 * Shows one page of skins for a single category. onCreate reads the category from the arguments,
 * falling back to FREE, gets the SkinsViewModel and builds an empty SkinsAdapter whose click
 * callback navigates to the skin page. onViewCreated sets up a three-column grid with spacing,
 * picks the LiveData source for the category and observes it with the view's lifecycle. Each
 * emission is diffed against the adapter's current skins, then the list is swapped and the updates
 * are dispatched. The adapter is created in onCreate, so the same one is reused each time the view
 * is recreated.
 */
package app.skins;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Transformations;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.skins.R;

import app.config.skin.FunctionAdapter;
import app.grid.decor.GridItemDecoration;
import app.repository.SkinRepository;
import app.util.Extensions;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SkinsFragment extends Fragment {
    /**
     * Cache of view lookups by id for the current fragment view; onDestroyView clears it so views
     * from a destroyed layout aren't returned.
     */
    public HashMap viewCache;
    /**
     * Set in onCreate before any view exists; read by the click callback and by onViewCreated.
     */
    public SkinCategory category;
    public SkinsAdapter skinsAdapter;
    public SkinsViewModel viewModel;
    public static final SkinsFragmentCompanion Companion = new SkinsFragmentCompanion(null);

    public static final class SkinsFragmentCompanion {
        public SkinsFragmentCompanion(DefaultConstructorMarker marker) {
        }

    }

    /**
     * The argument holds the enum name, such as GIRLS from SkinsPagerAdapter, not the lowercase
     * value, because valueOf needs the exact constant name and throws for a name that matches no
     * constant. A missing bundle or a missing key falls back to FREE.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        SkinCategory selected;
        if (arguments != null) {
            String name = arguments.getString("category");
            if (name != null) {
                selected = SkinCategory.valueOf(name);
                if (selected == null) {
                    selected = SkinCategory.FREE;
                }
            } else {
                selected = SkinCategory.FREE;
            }
        } else {
            selected = SkinCategory.FREE;
        }
        this.category = selected;

        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // comes back after the fragment is recreated.
        SkinsViewModel viewModel = (new ViewModelProvider(this)).get(SkinsViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this).get(VM::class.java)");
        this.viewModel = viewModel;

        // Row click callback: it reads the category at click time and navigates with the skin id
        // and the category's lowercase value, for example a skin id plus girls.
        final class SkinSelectedLambda extends Lambda implements Function1 {
            public final Object invoke(Object o) {
                String skinId = (String) o;
                SkinsFragmentDirections.SkinsDirectionsCompanion directions = SkinsFragmentDirections.Companion;
                SkinCategory skinCategory = category;
                if (skinCategory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("category");
                    throw null;
                }
                String categoryValue = skinCategory.value;
                if (directions == null) {
                    throw null;
                }
                if (categoryValue == null) {
                    Intrinsics.checkParameterIsNotNull(categoryValue, "category");
                    throw null;
                }
                SkinsFragmentDirections.ActionPageSkinsToPageSkin nextNavAction = new SkinsFragmentDirections.ActionPageSkinsToPageSkin(skinId, categoryValue);
                NavController navController = NavHostFragment.findNavController(SkinsFragment.this);
                navController.navigate(nextNavAction);
                return Unit.INSTANCE;
            }

            SkinSelectedLambda() {
                super(1);
            }
          }

        SkinSelectedLambda onSkinSelected = new SkinSelectedLambda();
        // Starts empty; rows appear only after the first LiveData emission observed in
        // onViewCreated.
        this.skinsAdapter = new SkinsAdapter(EmptyList.INSTANCE, onSkinSelected);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            throw null;
        } else {
            return inflater.inflate(R.layout.fragment_skins, container, false);
        }
    }

    /**
     * Clears the stored views so the next onViewCreated looks them up in the new layout.
     */
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            int viewId = R.id.skins_rv;
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            // Same cache-then-find pattern as the holders, searching from getView(), which returns
            // the view that onCreateView produced.
            View cachedView = (View)this.viewCache.get(viewId);
            if (cachedView == null) {
                View root = this.getView();
                if (root != null) {
                    cachedView = root.findViewById(viewId);
                    this.viewCache.put(viewId, cachedView);
                } else {
                    cachedView = null;
                }
            }

            RecyclerView skinsRv = (RecyclerView) cachedView;
            // Three columns; GridItemDecoration is given the same 3, so its spacing matches the
            // span count.
            skinsRv.setLayoutManager(new GridLayoutManager(skinsRv.getContext(), 3));
            SkinsAdapter adapter = this.skinsAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skinsAdapter");
            }

            skinsRv.setAdapter(adapter);
            // Each view recreation inflates a new RecyclerView, so each list gets exactly one
            // decoration.
            skinsRv.addItemDecoration(new GridItemDecoration(3, Extensions.dimenPx(skinsRv, R.dimen.grid_item_space)));

            SkinsViewModel skinsViewModel = this.viewModel;
            if (skinsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }

            SkinCategory category = this.category;
            if (category == null) {
                Intrinsics.throwUninitializedPropertyAccessException("category");
            }

            Observer observer;
            if (skinsViewModel == null) {
                throw null;
            } else {
                if (category == null) {
                    throw null;
                } else {
                    LiveData skinsData;
                    // Favourites come from getFavoriteSkins without mapping, while other categories are
                    // filtered by value and then mapped.
                    if (category == SkinCategory.FAVORITE) {
                        skinsData = skinsViewModel.repository.getFavoriteSkins();
                    } else {
                        LiveData source = skinsViewModel.repository.getSkinsByCategory(category.value);
                        Function1 mapper = SkinRepository.INSTANCE.getMapper();
                        Object mapFunction = mapper;
                        // FunctionAdapter wraps the Kotlin mapper in the androidx Function type
                        // that Transformations.map takes; a null mapper is passed on unchanged.
                        if (mapper != null) {
                            mapFunction = new FunctionAdapter(mapper);
                        }

                        // maps the category's skins with the repository mapper
                        skinsData = Transformations.map(source, (Function) mapFunction);
                        Intrinsics.checkExpressionValueIsNotNull(skinsData, "Transformations.map(\n   …freeDivider\n            )");
                    }

                    // Observing with the view lifecycle owner removes the observer when the view
                    // is destroyed, so recreating the view doesn't stack observers.
                    LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                    observer = new Observer() {
                        public final void onChanged(Object object) {
                        List items = (List) object;
                        SkinsAdapter currentAdapter = skinsAdapter;
                        if (currentAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("skinsAdapter");
                            throw null;
                        } else {
                            Intrinsics.checkExpressionValueIsNotNull(items, "it");
                            // The order matters. The diff reads adapter.skins as the old list, so
                            // it is computed before the assignment. Updates are dispatched after
                            // it, so the adapter already reports the new size. For example, 4 old
                            // skins and 5 new ones with one extra id give one insert notification.
                            SkinsDiffCallback diffCallback = new SkinsDiffCallback(currentAdapter, items);
                            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
                            Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
                            currentAdapter.skins = items;
                            diffResult.dispatchUpdatesTo(currentAdapter);
                            return;
                        }
                    }
                    };
                    skinsData.observe(viewLifecycleOwner, observer);
                }
            }
        }
    }

}
