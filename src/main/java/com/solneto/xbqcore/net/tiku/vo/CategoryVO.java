/*
 * A question category as the server returns it: an id and a name.
 */
package com.solneto.xbqcore.net.tiku.vo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CategoryVO {
    private long id;
    private String name;
}
