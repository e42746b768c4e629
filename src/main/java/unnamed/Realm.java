/*
 * Holds one realm's server-side fields parsed from JSON, plus client-side fields such as
 * regionKey, slot and the synced flag. The URL-encoded name and motd are decoded lazily and
 * cached. The cache is cleared only by setName and setMotd, so writing the public fields directly
 * leaves stale decoded text. Equality and hashing use six of the server fields.
 */
package unnamed;

import argo.jdom.JdomParser;
import argo.jdom.JsonNode;
import argo.saj.InvalidSyntaxException;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/** Represents one Realm. */
public class Realm
{
    public long id;
    public String name;
    public String motd;
    public String state;
    public String owner;
    public List<String> invited;
    public String ip;
    public boolean expired;
    public int difficulty;
    public int gameMode;
    public int daysLeft;
    public int slot;
    public String regionKey;
    public boolean loaded;
    public boolean synced;
    /**
     * Cache for getDecodedMotd; null means the motd has not been decoded yet.
     */
    public String decodedMotd;
    public String decodedName;
    public long lastUpdate;

    public String getDecodedMotd()
    {
        if (decodedMotd == null)
        {
            try
            {
                // URL decoding turns "My%20Realm+One" into "My Realm One". If UTF-8 is reported as
                // unsupported, the raw text is cached instead.
                decodedMotd = URLDecoder.decode(motd, "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                decodedMotd = motd;
            }
        }
        
        return decodedMotd;
    }

    public String getDecodedName()
    {
        if (decodedName == null)
        {
            try
            {
                decodedName = URLDecoder.decode(name, "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                decodedName = name;
            }
        }
        
        return decodedName;
    }
    
    public void setName(String name)
    {
        this.name = name;
        // Clearing the cache makes the next getDecodedName call decode the new name.
        decodedName = null;
    }
    
    public void setMotd(String motd)
    {
        this.motd = motd;
        decodedMotd = null;
    }

    public Realm()
    {
        regionKey = "";
        synced = false;
    }
    
    /**
     * Carries over only the four client-side fields and marks this realm synced. The id, name and
     * other server fields are left unchanged.
     */
    public void copyFrom(Realm source)
    {
        this.regionKey = source.regionKey;
        this.lastUpdate = source.lastUpdate;
        this.loaded = source.loaded;
        this.slot = source.slot;
        synced = true;
    }

    public static Realm fromJson(JsonNode node) 
    {
        Realm realm = new Realm();
        
        // Fields are filled in order. A missing or wrongly typed field, or an unparsable number
        // (NumberFormatException is an IllegalArgumentException), stops the filling there. If "ip"
        // is absent, for example, expired, difficulty and gameMode keep false and 0, and the
        // partly filled realm is still returned.
        try
        {
            realm.id = Long.parseLong(node.getNumberValue("id"));
            realm.name = node.getStringValue("name");
            realm.motd = node.getStringValue("motd");
            realm.state = node.getStringValue("state");
            realm.owner = node.getStringValue("owner");
            // A missing or non-array "invited" gives an empty list rather than null.
            if (node.isArrayNode("invited"))
                realm.invited = toStringList(node.getArrayNode("invited"));
            else
                realm.invited = new ArrayList();
            realm.daysLeft = Integer.parseInt(node.getNumberValue("daysLeft"));
            realm.ip = node.getStringValue("ip");
            realm.expired = node.getBooleanValue("expired");
            realm.difficulty = Integer.parseInt(node.getNumberValue("difficulty"));
            realm.gameMode = Integer.parseInt(node.getNumberValue("gameMode"));
        }
        catch (IllegalArgumentException ex)
        {
            // one or more elements doesnt exist
        }
        
        return realm;
    }
    
    public static List toStringList(List nodeList)
    {
        List stringList = new ArrayList();
        
        for (JsonNode node : (List<JsonNode>) nodeList)
        {
            stringList.add(node.getStringValue());
        }
        
        return stringList;
    }
    
    public static Realm fromJsonString(String json)
    {
        Realm realm = new Realm();
        
        try
        {
            // On a syntax error the fresh default realm is returned, with id 0 and regionKey "".
            realm = fromJson((new JdomParser()).parse(json));
        }
        catch (InvalidSyntaxException ex)
        {
            // leave realm empty on exception
        }
        
        return realm;
    }

    @Override 
    public int hashCode()
    {
        // Uses the same six fields as equals, so realms that differ only in ip, invited, slot or
        // the client fields hash and compare alike.
        return new HashCodeBuilder(17, 37)
            .append(id)
            .append(name)
            .append(motd)
            .append(state)
            .append(owner)
            .append(expired).toHashCode();
    }

    @Override 
    public boolean equals(Object obj)
    {
        if (obj == null) { return false; }
        if (obj == this) { return true; }
        // Comparing exact classes means an instance of a subclass is never equal to a plain Realm.
        if (obj.getClass() != getClass()) {
            return false;
        }

        Realm rhs = (Realm) obj;
        return new EqualsBuilder()
            .append(id, rhs.id)
            .append(name, rhs.name)
            .append(motd, rhs.motd)
            .append(state, rhs.state)
            .append(owner, rhs.owner)
            .append(expired, rhs.expired)
            .isEquals();
    }
}
