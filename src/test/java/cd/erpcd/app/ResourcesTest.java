/*
 * Reflects over every nested class of R and checks that each id maps back to its own qualified
 * name and resolves to a value. Styles are instead applied to a fresh theme, which must define the
 * primary colour.
 */
package cd.erpcd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdInRResolvesToItsResource() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static, so no receiver object is passed.
        int id = field.getInt(null);
        // Style names keep dots that the field names replace with underscores, e.g.
        // Theme_App_SplashScreen becomes Theme.App.SplashScreen.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        assertEquals("cd.erpcd.app:" + type.getSimpleName() + "/" + name, resources.getResourceName(id));
        TypedValue value = new TypedValue();
        if (type == R.style.class) {
          Resources.Theme theme = resources.newTheme();
          theme.applyStyle(id, true);
          assertTrue(theme.resolveAttribute(android.R.attr.colorPrimary, value, true));
        } else {
          // getValue throws if the id does not resolve, so reaching the next field means it did.
          resources.getValue(id, value, true);
        }
      }
    }
    // Confirms that the name lookup can fail, using the id one past the colour id.
    assertThrows(Resources.NotFoundException.class, () -> resources.getResourceName(R.color.colorPrimary + 1));
  }
}
