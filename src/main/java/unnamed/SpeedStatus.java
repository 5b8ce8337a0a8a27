/*
 * Three speed states held in SpeedManagementResponse's status field.
 */
package unnamed;

public enum SpeedStatus {
    ENABLED_FOR_NORMAL_SPEED,
    SHOULD_USE_SAFETY_SPEED,
    NOT_APPLICABLE
}
