/*
 * Validates a maxDeltaCounter configuration element against an inclusive range that depends on the
 * profile. isExecute selects the element by name, ignoring case. doExecute then reads the
 * element's integer value and picks the bounds and constraint id by matching the profile's name.
 * assertMaxDeltaCounterValue passes the range result to the fatal reporting context along with an
 * INVALID_MAX_DELTA_COUNTER status. Profiles other than the five listed are not checked.
 */
package eb.tresos.e2exf.generator.intermediate.profileconfig.checks;

import eb.tresos.e2exf.generated.operationstatus.GeneratorOperationStatus;
import eb.tresos.e2exf.generator.intermediate.Profile;
import eb.tresos.e2exf.generator.intermediate.ProfileName;
import eb.tresos.e2exf.generator.intermediate.profileconfig.AbstractPostAddElementAction;
import eb.tresos.e2exf.generator.intermediate.profileconfig.ConfigInitElement;
import eb.tresos.e2exf.generator.intermediate.profileconfig.ConfigIntegerValue;
import eb.tresos.xfrm.api.generator.Context;

/**
 * Checks that for profiles 4, 5, 6, 7 and 11 maxDeltaCounter is within the allowed range.
 */
public class MaxDeltaCounterChecker extends AbstractPostAddElementAction {
    /**
     * Protected so the subclass's own doExecute can read the profile name.
     */
    protected final Profile profile;
    private final Context messageReportingContext;

    public MaxDeltaCounterChecker(Profile profile, Context messageReportingContext) {
        this.profile = profile;
        this.messageReportingContext = messageReportingContext;
    }

    @Override
    public boolean isExecute(String configInitElementName) {
        // Because case is ignored, a name such as "MAXDELTACOUNTER" also selects this check.
        return "maxDeltaCounter".equalsIgnoreCase(configInitElementName);
    }

    @Override
    public void doExecute(ConfigInitElement configInitElement) {
        String profileName = this.profile.getName();
        // The cast assumes the element holds a ConfigIntegerValue; any other value type throws
        // ClassCastException here.
        ConfigIntegerValue configIntegerValue = (ConfigIntegerValue) configInitElement.value;
        long value = configIntegerValue.getValue();
        // The profile's name string is compared with each ProfileName constant's toString; a name
        // that matches no branch falls through with nothing reported.
        if (ProfileName.PROFILE_04.toString().equals(profileName)) {
            assertMaxDeltaCounterValue(value, profileName, 1L, 65535L, "constr_3159"); // max = 2 ^ 16 - 1
        } else if (ProfileName.PROFILE_05.toString().equals(profileName)) {
            assertMaxDeltaCounterValue(value, profileName, 1L, 255L, "constr_3196"); // max = 2 ^ 8 - 1
        } else if (ProfileName.PROFILE_06.toString().equals(profileName)) {
            assertMaxDeltaCounterValue(value, profileName, 1L, 255L, "constr_3197"); // max = 2 ^ 8 - 1
        } else if (ProfileName.PROFILE_07.toString().equals(profileName)) {
            assertMaxDeltaCounterValue(value, profileName, 1L, 4294967295L, "constr_3316"); // max = 2 ^ 32 - 1
        } else if (ProfileName.PROFILE_11.toString().equals(profileName)) {
            // Profile 11 uses the same bounds and constraint id as the profile 1 check in
            // MaxDeltaCounterInitChecker.
            assertMaxDeltaCounterValue(value, profileName, 1L, 14L, "constr_3158");
        }
    }

    /**
     * Both bounds are inclusive: with min 1 and max 255, the value 255 passes, while 0 and 256
     * fail and carry the value, bounds, profile name and constraint id into the status.
     */
    protected void assertMaxDeltaCounterValue(long value, String profileName, long min, long max, String constraintId) {
        boolean isInRange = value >= min && value <= max;
        messageReportingContext.fatal
                .assertTrue(isInRange, GeneratorOperationStatus.INVALID_MAX_DELTA_COUNTER(value, min, max, profileName, constraintId));
    }

}
