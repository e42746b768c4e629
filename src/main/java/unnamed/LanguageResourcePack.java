/*
 * Tracks the selected language code and a map of languages gathered from resource pack metadata,
 * and reloads a shared Locale for that code. parseLanguages rebuilds the map from the packs. visit
 * reloads the Locale with en_US plus the selected code and installs it in Translator. getLanguage
 * falls back to the en_US entry when the selected code is not in the map, and returns null if
 * neither has been parsed.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public class LanguageResourcePack implements ResourceManagerReloadListener {

   public final MetadataSerializer metadataSerializer;
   /**
    * Static, so every instance shares and reloads the same Locale.
    */
   public static final Locale languageManager = new Locale();
   public String languageCode;
   public Map languageMap = Maps.newHashMap();


   public LanguageResourcePack(MetadataSerializer serializer, String language) {
      this.metadataSerializer = serializer;
      this.languageCode = language;
      // Each construction registers the shared Locale with the registry again.
      ResourceRegistry.registerReloadListener(languageManager);
   }

   public void parseLanguages(List resourcePacks) {
      this.languageMap.clear();
      Iterator packIterator = resourcePacks.iterator();

      while(packIterator.hasNext()) {
         ResourcePack pack = (ResourcePack)packIterator.next();

         try {
            LanguageMetadataSection section = (LanguageMetadataSection)pack.getPackMetadata(this.metadataSerializer, "language");
            if(section != null) {
               Iterator languageIterator = section.getLanguages().iterator();

               while(languageIterator.hasNext()) {
                  KeyedEntry language = (KeyedEntry)languageIterator.next();
                  // When several packs define the same key, the first pack in list order wins.
                  if(!this.languageMap.containsKey(language.getKey())) {
                     this.languageMap.put(language.getKey(), language);
                  }
               }
            }
         } catch (RuntimeException runtimeException) {
            Minecraft.getMinecraft().getLogAgent().logSevereException("Unable to parse metadata section of resourcepack: " + pack.getName(), runtimeException);
         } catch (IOException ioException) {
            Minecraft.getMinecraft().getLogAgent().logSevereException("Unable to parse metadata section of resourcepack: " + pack.getName(), ioException);
         }
      }

   }

   public void visit(IResourceManager resourceManager) {
      // en_US is loaded first, and the selected code is added only when it differs, so it is never
      // listed twice.
      ArrayList languages = Lists.newArrayList(new String[]{"en_US"});
      if(!"en_US".equals(this.languageCode)) {
         languages.add(this.languageCode);
      }

      languageManager.reload(resourceManager, languages);
      Translator.setInstance(languageManager);
   }

   public boolean isUnicode() {
      return languageManager.isUnicode();
   }

   public boolean isRightToLeft() {
      return this.getLanguage().isEnabled();
   }

   public void setLanguage(KeyedEntry language) {
      this.languageCode = language.getKey();
   }

   public KeyedEntry getLanguage() {
      return this.languageMap.containsKey(this.languageCode)?(KeyedEntry)this.languageMap.get(this.languageCode):(KeyedEntry)this.languageMap.get("en_US");
   }

   @SuppressWarnings("unchecked")
   public SortedSet getLanguages() {
      // Copies the values into a tree set, so they come back in their natural order.
      return Sets.newTreeSet(this.languageMap.values());
   }
}
