// Stand-in for androidx.navigation.NavDirections (navigation 1.0 is not served for support-library fragments).
package androidx.navigation;

import android.os.Bundle;

public interface NavDirections {
    int getActionId();

    Bundle getArguments();
}
