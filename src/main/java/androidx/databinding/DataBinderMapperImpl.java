/*
 * Merged data binding mapper that hands layout lookups to the app module's generated mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new shawn.cxwl.com.hlj.DataBinderMapperImpl());
  }
}
