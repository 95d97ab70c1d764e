package unnamed;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegistryFactoryTest {
    @Test
    public void buildsALoaderThroughTheWholeRegistry() {
        // Runs the extras freeze, the default components and the SDK 29+ decoder branch.
        assertNotNull(RegistryFactory.buildRegistry(RuntimeEnvironment.getApplication()));
    }
}
