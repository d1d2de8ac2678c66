package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The root mapper adds every module's mapper. Until every module builds, the root mapper may be
    // missing: then each module mapper that is in the build is added by name.
    for (String mapper : new String[] {"com.jalnerex", "com.jalnerex.activities", "com.jalnerex.alibctrade",
        "com.jalnerex.auth", "com.jalnerex.baicai_message", "com.jalnerex.brand", "com.jalnerex.category",
        "com.jalnerex.collection", "com.jalnerex.common", "com.jalnerex.feedback", "com.jalnerex.feedback_message",
        "com.jalnerex.footprint", "com.jalnerex.home", "com.jalnerex.hybrid", "com.jalnerex.message_center",
        "com.jalnerex.new_upper", "com.jalnerex.pageviewer", "com.jalnerex.pruduct", "com.jalnerex.push",
        "com.jalnerex.rank", "com.jalnerex.recommend", "com.jalnerex.search", "com.jalnerex.settings",
        "com.jalnerex.share", "com.jalnerex.special_sale", "com.jalnerex.statistics", "com.jalnerex.system_message",
        "com.jalnerex.user_center"}) {
      try {
        addMapper((DataBinderMapper) Class.forName(mapper + ".DataBinderMapperImpl").newInstance());
      } catch (ReflectiveOperationException | LinkageError e) {
        // not in this build
      }
    }
  }
}
