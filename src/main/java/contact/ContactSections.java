/*
 * One static list, shared by all code and kept until the process ends.
 */
package contact;

import java.util.ArrayList;
import java.util.List;

/**
 * The section letters of the sticky contact list.
 */
public class ContactSections {

    public static List<String> headers = new ArrayList<>();
}
