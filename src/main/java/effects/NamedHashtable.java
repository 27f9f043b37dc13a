/*
 * Hashtable that keeps a tag string given at construction.
 */
package effects;

import java.util.Hashtable;

public class NamedHashtable extends Hashtable {
	
  private String tag;
  
  public NamedHashtable(String tag) {
    this.tag = tag;
  }
  
  public final synchronized void clear() {
    super.clear();
  }
  
  /**
   * Overloads rather than overrides put; non-String keys reach Hashtable's put.
   */
  public final synchronized Object put(String key, Object val) {
    return super.put(key, val);
  }
}
