/*
 * Registers the mapper from the musically.musically.musically package with the merged data-binding
 * mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new musically.musically.musically.DataBinderMapperImpl());
  }
}
