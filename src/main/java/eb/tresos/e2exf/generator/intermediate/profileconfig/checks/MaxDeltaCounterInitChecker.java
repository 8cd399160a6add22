/*
 * Validates maxDeltaCounterInit for profiles 1 and 2 by reusing the parent's range assertion. It
 * adds one to the configured value before comparing, so the range applies to the derived
 * maxDeltaCounter rather than to the init value itself. All other profiles pass unchecked.
 */
package eb.tresos.e2exf.generator.intermediate.profileconfig.checks;

import eb.tresos.e2exf.generator.intermediate.Profile;
import eb.tresos.e2exf.generator.intermediate.ProfileName;
import eb.tresos.e2exf.generator.intermediate.profileconfig.ConfigInitElement;
import eb.tresos.e2exf.generator.intermediate.profileconfig.ConfigIntegerValue;
import eb.tresos.xfrm.api.generator.Context;

/**
 * Checks that for profiles 1 and 2 the maxDeltaCounter derived from maxDeltaCounterInit is within the allowed range.
**/
public class MaxDeltaCounterInitChecker extends MaxDeltaCounterChecker {

    public MaxDeltaCounterInitChecker(Profile profile, Context messageReportingContext) {
        super(profile, messageReportingContext);
    }

    @Override
    public boolean isExecute(String configInitElementName) {
        // This replaces the parent's name test, so an instance of this class never reacts to
        // maxDeltaCounter elements.
        return "maxDeltaCounterInit".equalsIgnoreCase(configInitElementName);
    }

    @Override
    public void doExecute(ConfigInitElement configInitElement) {
        String profileName = this.profile.getName();
        ConfigIntegerValue configIntegerValue = (ConfigIntegerValue) configInitElement.value;
        long value = configIntegerValue.getValue();
        if (ProfileName.PROFILE_01.toString().equals(profileName)) {
            // For example, an init value of 13 checks 14 and passes, while 14 checks 15 and fails;
            // the reported value is the incremented one.
            assertMaxDeltaCounterValue(value + 1, profileName, 1L, 14L, "constr_3158");
        } else if (ProfileName.PROFILE_02.toString().equals(profileName)) {
            // For example, an init value of 14 checks 15 and passes, while -1 checks 0 and fails.
            assertMaxDeltaCounterValue(value + 1, profileName, 1L, 15L, "constr_3195"); // max = 2^4-2 + 1
        }
    }

}
