package unnamed;

import com.selrabex.brandmigration.BrandMigrationWallActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for BrandMigrationWallActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under BrandMigrationWallActivity.class.
 */
public interface BrandMigrationWallActivitySubcomponent {
    interface Injector extends AndroidInjector<BrandMigrationWallActivity> {
        interface Factory extends AndroidInjector.Factory<BrandMigrationWallActivity> {
        }
    }
}
