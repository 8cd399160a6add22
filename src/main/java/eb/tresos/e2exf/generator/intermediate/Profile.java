package eb.tresos.e2exf.generator.intermediate;

/**
 * The E2E profile of a transformer.
 */
public class Profile {
    private final ProfileName name;

    public Profile(ProfileName name) {
        this.name = name;
    }

    /** @return the text of the ProfileName, e.g. PROFILE_04. */
    public String getName() {
        return name.toString();
    }
}
