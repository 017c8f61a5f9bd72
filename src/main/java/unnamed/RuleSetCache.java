package unnamed;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;

public final class RuleSetCache {
   public static final RulesResourceBundle resourceLoader = new RulesResourceBundle();
   public static final RuleSetCache sharedInstance = new RuleSetCache();
   public final HashMap cache = new HashMap();
   public Map rulesByName;
   public Map resourceCache;

   public final RuleSet getRuleSet(String localeID) {
      boolean cached;
      Object[][] localeRules;
      RuleSet ruleSet;
      synchronized(this.cache) {
         cached = this.cache.containsKey(localeID);
         localeRules = null;
         if(cached) {
            ruleSet = (RuleSet)this.cache.get(localeID);
         } else {
            ruleSet = null;
         }
      }

      if(!cached) {
         try {
            // If no entry matches the locale, localeRules stays null and is treated as a
            // missing resource.
            for(Object[] entry : (Object[][])resourceLoader.getObject("rules")) {
               if(localeID.equals(entry[0])) {
                  localeRules = (Object[][])entry[1];
                  break;
               }
            }

            if(localeRules == null) {
               throw new MissingResourceException("No rules for locale", RuleSetCache.class.getName(), localeID);
            }

            // Joins the locale's rules into a single "keyword: condition; ..." description.
            StringBuilder description = new StringBuilder();
            // For rules {"one","n is 1"} and {"other",""} the text becomes "one: n is 1; other: ".
            int count = localeRules.length;

            for(int i = 0; i < count; ++i) {
               Object[] rule = localeRules[i];
               if(description.length() > 0) {
                  description.append("; ");
               }

               description.append((String)rule[0]);
               description.append(": ");
               description.append((String)rule[1]);
            }

            ruleSet = RuleSet.parse(description.toString());
         } catch (ParseException | MissingResourceException e) {
            // Rules that cannot be loaded or parsed are cached as null.
         }

         // Another thread may have cached the locale in the meantime; its entry wins.
         synchronized(this.cache) {
            // Checked again under the lock, so only the first finished thread stores its result
            // and later ones return it.
            if(this.cache.containsKey(localeID)) {
               ruleSet = (RuleSet)this.cache.get(localeID);
            } else {
               this.cache.put(localeID, ruleSet);
            }
         }
         return ruleSet;
      }
      // A cached null is returned as is, so failed locales are never loaded again.
      return ruleSet;
   }
}
