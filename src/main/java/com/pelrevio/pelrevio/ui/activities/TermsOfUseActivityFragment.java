/*
 * Shows a list of bike systems and, when one is tapped, opens its terms-of-use link through an
 * Intent, using a settings value when the system has no link. onCreateView inflates the binding
 * and attaches a list adapter whose click callback starts that Intent. onActivityCreated then gets
 * a SystemsViewModel from the injected factory and calls observeViewModel, which sends each
 * systems update to the binding and non-empty lists to the adapter, and makes the close image go
 * back. The binding and adapter live in auto-cleared holders, and looked-up views are cached in a
 * map that onDestroyView empties.
 */
package com.pelrevio.pelrevio.ui.activities;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cipher.core.CharArrayCipher;
import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.databinding.FragmentTermsOfUseBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.adapters.BikeSystemListAdapter;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.AutoClearedValue;
import com.pelrevio.pelrevio.utilities.AutoClearedValues;
import com.pelrevio.pelrevio.utilities.SettingsHolder;
import com.pelrevio.pelrevio.viewmodels.SystemsViewModel;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TermsOfUseActivityFragment extends Fragment implements Injectable {
	/**
	 * Property descriptors passed to the two delegates: index 0 is the binding and index 1 is the
	 * adapter, matching the order built in the static initializer.
	 */
	static final KProperty[] $$delegatedProperties;
	/**
	 * Both holders are tied to this fragment through autoClear(this) and are read and written only
	 * through the accessors below.
	 */
	private final AutoClearedValue binding$delegate = AutoClearedValues.autoClear(this);
	private final AutoClearedValue adapter$delegate = AutoClearedValues.autoClear(this);
	private SystemsViewModel viewModel;
	/**
	 * Must be injected before onCreateView runs; a null value there throws an
	 * uninitialized-property exception.
	 */
	@Inject
	public AppExecutors appExecutors;
	/**
	 * Read in onActivityCreated, which throws the same way if injection has not happened.
	 */
	@Inject
	public ViewModelProvider.Factory viewModelFactory;
	/**
	 * Created lazily by findViewCached and emptied when the view is destroyed.
	 */
	private HashMap viewCache;

	/**
	 * Static entry point so the anonymous observer can reach the private adapter getter.
	 */
	public static final BikeSystemListAdapter adapterOf(TermsOfUseActivityFragment $this) {
		try {
			return $this.getAdapter();
		} catch (Exception e) {
			throw e;
		}
	}

	// Decodes a string from the shared encoded table.
	private static String decode(int offset, char mask, int length) {
		char[] chars = new char[length];
		for (int index = 0; index < length; ++index) {
			// Each output char is the table char XORed with its position times xorKey and with the
			// mask, so the static initializer must set the table before the first call.
			chars[index] = (char) ((int) (encodedChars[offset + index] ^ index * xorKey ^ mask));
		}

		return new String(chars);
	}

	private static long xorKey;
	private static char[] encodedChars;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
		Intrinsics.checkParameterIsNotNull(inflater, decode(152, '\ufada', 8).intern());
		// attachToParent is false because the fragment returns the root view instead of adding it
		// to the container.
		FragmentTermsOfUseBinding binding = (FragmentTermsOfUseBinding) DataBindingUtil.inflate(inflater, pbsc.cyclefinder.pelrevio.R.layout.fragment_terms_of_use, group, false);
		Intrinsics.checkExpressionValueIsNotNull(binding, decode(160, '\0', 11).intern());
		// Stored before the adapter is set up, because getBinding is read further down to find the
		// list.
		setBinding(binding);
		AppExecutors executors = this.appExecutors;
		if (executors == null) {
			Intrinsics.throwUninitializedPropertyAccessException(decode(171, '\0', 12).intern());
		}

		// Opens the terms of use page of the selected bike system.
		final class OpenTermsCallback extends Lambda implements Function1 {
			private static long key = -967357640126321915L;

			@Override
			public Object invoke(Object o) {
				openTerms((BikeSystem) o);
				return Unit.INSTANCE;
			}

			public final void openTerms(BikeSystem system) {
				// Throws if the adapter hands over a null system.
				Intrinsics.checkParameterIsNotNull(system, decodeLocal(new char[]{}).intern());
				String action = decodeLocal(new char[]{}).intern();
				String url = system.getTermsOfUseLink();
				// For example, a system whose getTermsOfUseLink returns null opens the URI from
				// SettingsHolder.getSecondaryValue instead.
				if (url == null) {
					url = SettingsHolder.getSecondaryValue();
				}
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(action, uri);
				TermsOfUseActivityFragment.this.startActivity(intent);
			}

			// Decodes a string embedded in the given array; the first four chars are the key material.
			private static String decodeLocal(char[] encoded) {
				char[] chars = CharArrayCipher.transform(key, encoded);
				int index = 4;
				while (index < chars.length) {
					// Each char after the first four is XORed with one of those four, chosen
					// cyclically by index, and with (index - 4) times key; the returned string
					// drops the four key chars.
					chars[index] = (char) ((int) (chars[index] ^ chars[index % 4] ^ (index - 4) * key));
					index++;
				}
				return new String(chars, 4, chars.length - 4);
			}

			OpenTermsCallback() {
				// An arity of one matches the single BikeSystem argument passed to invoke.
				super(1);
			}
		}

		// The adapter calls this callback with the tapped BikeSystem, which leads to openTerms.
		Function1<BikeSystem, Unit> callback = (Function1) new OpenTermsCallback();
		BikeSystemListAdapter adapter = new BikeSystemListAdapter(executors, callback);
		this.setAdapter(adapter);
		this.setAdapter(this.getAdapter());
		RecyclerView list = this.getBinding().termsList;
		Intrinsics.checkExpressionValueIsNotNull(list, decode(183, '\0', 12).intern());
		list.setAdapter((RecyclerView.Adapter) this.getAdapter());
		return binding.getRoot();
	}

	private final void setAdapter(BikeSystemListAdapter adapter) {
		this.adapter$delegate.setValue(this, ($$delegatedProperties[1]), adapter);
	}

	private final BikeSystemListAdapter getAdapter() {
		try {
			return (BikeSystemListAdapter) this.adapter$delegate.getValue(this, ($$delegatedProperties[1]));
		} catch (Exception e) {
			throw e;
		}
	}

	private final void observeViewModel() {
		// viewModel is set only in onActivityCreated, so this method must run after it is
		// assigned.
		SystemsViewModel model = this.viewModel;
		if (model == null) {
			Intrinsics.throwUninitializedPropertyAccessException(decode(261, '\u5449', 9).intern());
		}

		// The fragment is the lifecycle owner, so updates arrive only while it is active.
		model.getSystems().observe((LifecycleOwner) this, (Observer) (new Observer() {
			@Override
			public void onChanged(Object o) {
				onSystemsChanged((ValueHolder) o);
			}

			public final void onSystemsChanged(ValueHolder<? extends List<BikeSystem>> systems) {
				// The state is passed on even when it is null, but the adapter gets a list only
				// when it is non-empty, so an empty or missing result keeps the items already
				// shown.
				TermsOfUseActivityFragment.this.getBinding().setState(systems);
				if (systems != null) {
					List<BikeSystem> list = systems.getValue();
					if (list != null && !list.isEmpty()) {
						TermsOfUseActivityFragment.adapterOf(TermsOfUseActivityFragment.this).submitList(systems.getValue());
					}
				}
			}
		}));
		((ImageView) this.findViewCached(AppResources.Ids.closeImageView)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				FragmentActivity activity = TermsOfUseActivityFragment.this.getActivity();
				// getActivity is null once the fragment is detached, and the click is then
				// ignored.
				if (activity != null) {
					activity.onBackPressed();
				}

			}
		}));
	}

	public final void setBinding(FragmentTermsOfUseBinding binding) {
		Intrinsics.checkParameterIsNotNull(binding, decode(145, '\0', 7).intern());
		this.binding$delegate.setValue(this, ($$delegatedProperties[0]), binding);
	}

	public final FragmentTermsOfUseBinding getBinding() {
		return (FragmentTermsOfUseBinding) this.binding$delegate.getValue(this, ($$delegatedProperties[0]));
	}

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		Fragment fragment = this;
		ViewModelProvider.Factory factory = this.viewModelFactory;
		if (factory == null) {
			Intrinsics.throwUninitializedPropertyAccessException(decode(195, '\uf290', 16).intern());
		}

		// Scoped to this fragment, so the same SystemsViewModel is returned while the fragment
		// stays alive.
		ViewModel model = ViewModelProviders.of(fragment, factory).get(SystemsViewModel.class);
		Intrinsics.checkExpressionValueIsNotNull(model, decode(211, '\0', 50).intern());
		this.viewModel = (SystemsViewModel) model;
		this.observeViewModel();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Emptying the cache keeps views from the destroyed hierarchy from being returned after
		// the view is recreated.
		this.clearViews();
	}

	public void clearViews() {
		if (this.viewCache != null) {
			this.viewCache.clear();
		}

	}

	public View findViewCached(int id) {
		// For example, the first lookup of an id calls findViewById and caches the view, and later
		// lookups return it from the map; a null result is stored, but reading it back as null
		// makes the next call search again.
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View view = (View) this.viewCache.get(id);
		if (view != null) {
			return view;
		}

		View root = this.getView();
		if (root == null) {
			// With no view created yet, null is returned and nothing is cached.
			return null;
		}

		view = root.findViewById(id);
		this.viewCache.put(id, view);
		return view;
	}

	static void initDecoding() {
		// Runs first in the static initializer because decode depends on both of these values.
		encodedChars = new char[]{};
		xorKey = 537108742042863210L;
	}

	static {
		initDecoding();
		// The order here fixes the indices the binding and adapter accessors use.
		$$delegatedProperties = new KProperty[]{
				(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TermsOfUseActivityFragment.class),
						decode(0, '\u4c0f', 7).intern(), decode(7, '\0', 71).intern())),
				(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TermsOfUseActivityFragment.class),
						decode(78, '\0', 7).intern(), decode(85, '\0', 60).intern()))};
	}
}
