import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.obtelix.battery_permission.BatteryPermission;
import io.dcloud.feature.uniapp.UniSDKInstance;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Activity page = Robolectric.setupActivity(Activity.class);
        BatteryPermission module = new BatteryPermission();
        module.mUniSDKInstance = new UniSDKInstance(page);
        module.requestBatteryPermission(data -> System.out.println("JS callback: " + data));
        IntentForResult settings = shadowOf(page).getNextStartedActivityForResult();
        System.out.println("opened " + settings.intent);
        module.onActivityResult(settings.requestCode, Activity.RESULT_OK, null);
    }
}
