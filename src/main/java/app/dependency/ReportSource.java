/*
 * Supplies a text description, possibly null; DependencyReport implements it.
 */
package app.dependency;

import androidx.annotation.Nullable;

public interface ReportSource {
    @Nullable
    String describe();
}
