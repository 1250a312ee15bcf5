package com.pelrevio.pelrevio.data.network.resource;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The resource's own branch that needs no executor: stored value without a call. (A body is saved, and an
 * answer without a body runs its hook, on AppExecutors, whose class cannot load: its Registry decodes a hidden
 * string; a failed call is a NetworkError, whose constructor decodes one.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseNetworkBoundResourceTest {
    private final List<String> seen = new ArrayList<>();
    private final MutableLiveData<String> db = new MutableLiveData<>();
    private final MutableLiveData<NetworkResult<String>> call = new MutableLiveData<>();
    private int calls;

    private void observe() {
        new BaseNetworkBoundResource<String, String>(null) {
            @Override protected void saveCallResult(String item) { }
            @Override protected boolean shouldFetch(String data) { return false; }
            @Override protected LiveData<String> loadFromDb() { return db; }
            @Override protected LiveData<NetworkResult<String>> createCall() { calls++; return call; }
        }.asLiveData().observeForever(holder -> seen.add(holder.getKind() + ":" + holder.getValue()));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void noFetchServesAndFollowsTheStoredValue() {
        db.setValue("stored");
        observe();
        db.setValue("changed");
        assertEquals(0, calls);
        assertEquals("[SUCCESS:stored, SUCCESS:changed]", seen.toString());
    }
}
