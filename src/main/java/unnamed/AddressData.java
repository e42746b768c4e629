/*
 * Turns JSON text into an AddressData by reading its top-level "address" string; if the text fails
 * to parse or the lookup throws IllegalArgumentException, the object is still returned with
 * address unset.
 */
package unnamed;

import argo.jdom.JdomParser;
import argo.jdom.JsonRootNode;
import argo.saj.InvalidSyntaxException;

public class AddressData extends ValueObject {
    public String address;

    public static AddressData parseAddress(String json) {
        AddressData result = new AddressData();
        try {
            JsonRootNode root = new JdomParser().parse(json);
            result.address = root.getStringValue("address");
        } catch (InvalidSyntaxException e) {
            // Malformed JSON returns an empty result instead of propagating the exception.
            return result;
        } catch (IllegalArgumentException e) {
            return result;
        }
        return result;
    }
}
