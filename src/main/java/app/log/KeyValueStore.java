/*
 * Contract for a string-to-string store with single and bulk put, lookup, removal, a full snapshot
 * and clearing.
 */
package app.log;

import java.util.Map;

/**
 * Key-Value存储接口
 */
public interface KeyValueStore {

  void clear();

  void put(String key, String value);

  Map<String,String> getAll();

  String get(String key);

  void remove(String key);

  void putAll(Map<String, String> content);
}
