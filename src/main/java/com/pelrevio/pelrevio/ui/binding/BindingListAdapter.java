/*
 * A generic RecyclerView list adapter in which each row is backed by a data binding object. The
 * constructor hands an item callback to the base ListAdapter, which compares old and new lists on
 * the app's disk executor. RecyclerView's create and bind callbacks go through createHolder and
 * bindHolder. These call the abstract createBinding and bindItem that subclasses supply. Every
 * public entry point first rejects a null argument through Intrinsics.
 */
package com.pelrevio.pelrevio.ui.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.recyclerview.extensions.AsyncDifferConfig;
import android.support.v7.recyclerview.extensions.ListAdapter;
import android.support.v7.util.DiffUtil;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.pelrevio.pelrevio.utilities.AppExecutors;

/**
 * A generic RecyclerView adapter that uses Data Binding & DiffUtil.
 *
 * @param <T> Type of the items in the list
 * @param <V> The type of the ViewDataBinding
 */
public abstract class BindingListAdapter<T, V extends ViewDataBinding>
        extends ListAdapter<T, BindingViewHolder<V>> {

    // Settings of the string constant decoder
    private static boolean decodeBytes = true;
    private static char[] charTable = {};
    private static boolean decodeChars = true;
    private static int charOffset = 291;

    /**
     * The config must be built by a static helper, because nothing can run before the super call.
     */
    public BindingListAdapter(AppExecutors executors, DiffUtil.ItemCallback<T> callback) {
        super(buildConfig(executors, callback));
    }

    /**
     * Checks both arguments for null, then builds a differ config. The disk executor replaces the
     * default background pool, so list comparison runs off the main thread on that executor.
     */
    private static <T> AsyncDifferConfig<T> buildConfig(AppExecutors executors, DiffUtil.ItemCallback<T> callback) {
        Intrinsics.checkParameterIsNotNull(executors, decodeString(null, 127, new byte[]{}, null).intern());
        Intrinsics.checkParameterIsNotNull(callback, decodeString(null, 127, new byte[]{}, null).intern());

        return new AsyncDifferConfig.Builder<>(callback)
                .setBackgroundThreadExecutor(executors.getDiskExecutor())
                .build();
    }

    /**
     * The subclass creates the binding for this view type, and the holder then uses the binding's
     * root as its item view.
     */
    public BindingViewHolder<V> createHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, decodeString(null, 127, new byte[]{}, null).intern());
        V binding = createBinding(parent, viewType);
        return new BindingViewHolder<>(binding);
    }

    public void bindHolder(BindingViewHolder<? extends V> holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, decodeString(null, 127, new byte[]{}, null).intern());
        // getItem reads the list most recently applied by the differ, so position must be inside
        // that list.
        bindItem(holder.getBinding(), getItem(position));
        // Flushes binding changes now instead of on the next frame, so the row is measured and
        // drawn with the new item's data.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public BindingViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<V> holder, int position) {
        bindHolder(holder, position);
    }

    // Decodes an obfuscated string constant through the character table.
    private static String decodeString(char[] chars, int shift, byte[] bytes, int[] ints) {
        // Only the first enabled branch runs. While decodeBytes is true, chars and ints are
        // ignored. Each branch reads its input from last element to first, so the output is
        // reversed. Bytes are offset by adding shift, while chars and ints subtract it. The
        // resulting index selects a charTable entry, from which charOffset is subtracted.
        char[] table = charTable;
        int offset = charOffset;
        if (decodeBytes) {
            int length = bytes.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
            }
            return new String(out);
        }
        if (decodeChars) {
            int length = chars.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
            }
            return new String(out);
        }
        int length = ints.length;
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (table[ints[length - 1 - i] - shift] - offset);
        }
        return new String(out);
    }

    /**
     * Called once per new holder. It must return a binding whose root view will be the row.
     */
    protected abstract V createBinding(ViewGroup parent, int viewType);

    /**
     * Copies the item into the binding. bindHolder flushes the pending bindings right after this
     * returns.
     */
    protected abstract void bindItem(V binding, T item);
}
