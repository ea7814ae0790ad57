package ga.mdm;

import android.os.RemoteException;

import com.zte.zsdk.IPolicyManager;
import com.zte.zsdk.PolicyManagerService;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

/** Each test gets a device of its own: the stand-in registered, then the manager as an app obtains it. */
@RunWith(RobolectricTestRunner.class)
public abstract class PolicyManagerTestBase {

    protected PolicyManagerService service;
    protected PolicyManager pm;

    @Before
    public void registerService() throws Exception {
        service = new PolicyManagerService();
        pm = managerOf(service);
    }

    /** a new app process on a device whose policy service is the one given */
    protected static void register(IPolicyManager deviceService) throws Exception {
        Field instance = PolicyManager.class.getDeclaredField("sPolicyManager");
        instance.setAccessible(true);
        instance.set(null, null);
        ShadowServiceManager.addBinderService("PolicyManagerService", IPolicyManager.class, deviceService);
    }

    /** the manager an app obtains from a device whose policy service is the one given */
    protected static PolicyManager managerOf(IPolicyManager deviceService) throws Exception {
        register(deviceService);
        return PolicyManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** the manager of a device whose policy service fails every call */
    protected static PolicyManager failingManager() throws Exception {
        return managerOf((IPolicyManager) Proxy.newProxyInstance(IPolicyManager.class.getClassLoader(),
                new Class<?>[] {IPolicyManager.class}, (proxy, method, args) -> {
                    throw new RemoteException("the device's service died");
                }));
    }
}
