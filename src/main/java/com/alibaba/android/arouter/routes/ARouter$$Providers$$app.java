package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.bj.questionbank.utils.JsonServiceImpl;

import java.util.Map;

/**
 * Written by hand in the style arouter-compiler generates: the app's providers by interface name,
 * so that navigation(SerializationService.class) finds JsonServiceImpl.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key must be the fully qualified interface name, because navigation(Class) looks
    // providers up by that name. The meta repeats the /service/json route.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, -2147483648));
  }
}
